/*
 * Drives OptionPicker directly and checks its entries, selection, callbacks and drawing. The class
 * is its own receiver and listener and paints through a recording Graphics, so every visible
 * effect lands in one log string.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;

import org.junit.Test;

public class OptionPickerTest implements TextReceiver, ItemListener
{

	private String log = "";

	// Records where strings and triangles are drawn.
	private final Graphics graphics = new Graphics()
	{
		public void setColor(int i)
		{
		}
		public void fillRect(int x, int y, int w, int h)
		{
		}
		public void drawRect(int x, int y, int w, int h)
		{
		}
		public void drawString(String s, int x, int y, int anchor)
		{
			log += s + "@" + x + "," + y + " ";
		}
		public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3)
		{
			// Only the first vertex is logged, enough to place the arrow.
			log += "^" + x1 + "," + y1 + " ";
		}
	};

	public void receiveText(String text)
	{
		log += text;
	}
	public void onDismiss(int code)
	{
		log += "|" + code;
	}
	private static String texts(Item picker)
	{
		String s = "";
		for(int i = 0; i < picker.count; i++)
			s += picker.items[i].text + ",";
		return s;
	}
	private static OptionPicker picker(int x, int y, int screenHeight)
	{
		return new OptionPicker(new Screen(screenHeight), "", x, y, 60, 20);
	}
	private OptionPicker open(int x, int y, int screenHeight)
	{
		OptionPicker picker = picker(x, y, screenHeight);
		picker.setParent(this);
		return picker;
	}
	private String paint(OptionPicker picker)
	{
		// Cleared first so the result holds only this paint.
		log = "";
		picker.paint(graphics, 0, 0);
		return log;
	}

	@Test
	public void buildsTheList()
	{
		OptionPicker picker = picker(20, 20, 200);
		assertEquals("\u662F,\u5426,", texts(picker));
		picker.setItems("Red,Green,Blue,");
		assertEquals("Red,Green,Blue,", texts(picker));
		picker.selected = 2;
		// The unterminated tail is dropped and selection returns to 0.
		picker.setItems("A,B,tail");
		assertEquals("A,B,", texts(picker));
		assertEquals(0, picker.selected);
		picker.setItems("");
		assertEquals("", texts(picker));
		picker.setItems("0,1,2,3,4,5,6,7,8,9,10,11,");
		// Twelve entries are cut to ten.
		assertEquals("0,1,2,3,4,5,6,7,8,9,", texts(picker));
		picker.setMode(300);
		assertEquals(44, picker.mode);
		for(int i = 0; i < picker.count; i++)
			assertEquals(44, picker.items[i].mode);
	}

	@Test
	public void picksAndDismisses()
	{
		OptionPicker picker = picker(20, 20, 200);
		picker.setController(this);
		picker.valuePrefix = "ans:";
		picker.setParent(this);
		assertEquals(2, picker.state);
		picker.selected = 1;
		picker.confirm();
		// Confirm sends prefix plus entry, then dismiss code 2, then closes.
		assertEquals("ans:\u5426|2", log);
		assertEquals(0, picker.state);
		picker.setParent(this);
		picker.onDismiss(0);
		assertEquals(0, picker.state);
	}

	@Test
	public void draws()
	{
		OptionPicker picker = picker(20, 20, 200);
		// Closed, the chosen entry sits at the box corner and the arrow starts at 20+50, 20+6.
		assertEquals("\u662F@20,20 ^70,26 ", paint(picker));
		picker.setEnabled(false);
		assertEquals("\u662F@20,20 ", paint(picker));
		// With room below, entries start 21 pixels under the box top and step by 20.
		assertTrue(paint(open(20, 20, 200)).endsWith("\u662F@20,41 \u5426@20,61 ^70,26 "));
		// On a 150-high screen a box at 100 opens upward: entries at 61 and 81.
		assertTrue(paint(open(20, 100, 150)).endsWith("\u662F@20,61 \u5426@20,81 ^70,106 "));
		assertTrue(paint(open(0, 20, 200)).endsWith("\u662F@60,21 \u5426@60,41 ^50,26 "));
	}
}
