/*
 * A MIDlet whose canvas shows the last answer and an option picker, with game keys steering the
 * picker. This MIDlet is handed to the picker as parent and controller, and the picked text
 * arrives in receiveText.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

// The picker's caller: FIRE opens it, UP and DOWN move the choice, FIRE confirms it.
public class OptionPickerExample extends MIDlet implements TextReceiver, ItemListener
{

	private String answer = "";
	private OptionPicker picker;

	protected void startApp()
	{
		Canvas canvas = new Canvas()
		{
			protected void paint(Graphics g)
			{
				g.setColor(0xFFFFFF);
				g.fillRect(0, 0, getWidth(), getHeight());
				g.setColor(0);
				g.drawString(answer, 20, 100, Graphics.TOP | Graphics.LEFT);
				// Painted last so an open list covers the answer text.
				picker.paint(g, 0, 0);
			}
			protected void keyPressed(int key)
			{
				int action = getGameAction(key);
				// While closed, only FIRE counts and opens the picker; while open, UP and DOWN
				// keep selected within 0 to count minus one.
				if(picker.state != 2)
				{
					if(action == FIRE)
						picker.setParent(OptionPickerExample.this);
				} else
				if(action == UP && picker.selected > 0)
					picker.selected--;
				else
				if(action == DOWN && picker.selected < picker.count - 1)
					picker.selected++;
				else
				if(action == FIRE)
					picker.confirm();
				repaint();
			}
		};
		// The screen height lets the picker open its list above itself when there is no room
		// below.
		picker = new OptionPicker(new Screen(canvas.getHeight()), "Answer", 20, 20, 60, 20);
		picker.setController(this);
		picker.valuePrefix = "Answer: ";
		Display.getDisplay(this).setCurrent(canvas);
	}
	protected void pauseApp()
	{
	}
	protected void destroyApp(boolean unconditional)
	{
	}
	public void receiveText(String text)
	{
		answer = text;
	}
	public void onDismiss(int code)
	{
		System.out.println("onDismiss(" + code + "): " + answer);
	}
}
