import javax.microedition.lcdui.Graphics;

// One line of text: an entry of a list.
public class TextItem extends Item
{

	public TextItem(String text, int x, int y, int w, int h)
	{
		this.text = text;
		this.x = x;
		this.y = y;
		width = w;
		height = h;
	}
	public void paint(Graphics g, int xx, int yy)
	{
		drawBackground(g, xx, yy);
		// This is the inverse of the background: white on the focus colour, else color on white.
		g.setColor(focus ? 0xFFFFFF : color);
		// padding moves the text right and down inside the box.
		g.drawString(text, xx + x + padding, yy + y + padding, Graphics.TOP | Graphics.LEFT);
		drawFrame(g, xx, yy);
	}
}
