/*
 * Shared base of the toolkit's controls: it keeps a box, colours, open state, focus and a child
 * array, and paints the box as a fill and a border. Coordinates are offsets that paint adds to the
 * caller's origin, so an x of 20 drawn at origin 0 lands at column 20.
 */
import javax.microedition.lcdui.Graphics;

// The toolkit's base item: its place, look and state, and the list of entries it holds.
public class Item
{

	protected static int unitSize = 4;
	protected String text;
	protected String itemList;
	protected String valuePrefix = "";
	protected int x;
	protected int y;
	protected int width;
	protected int height;
	protected Item items[];
	protected int count;
	protected int selectableCount;
	protected int maxItems = 10;
	protected int selectIndex;
	protected int selected;
	// 0 is closed; 2 is open.
	protected int state;
	protected int color;
	protected int borderColor;
	protected int margin;
	protected int lineLimit;
	protected int padding;
	protected byte mode;
	protected boolean enabled = true;
	protected boolean focus;
	protected boolean selectable;
	protected ItemListener listener;

	public void setItems(String optionItemsList)
	{
		itemList = optionItemsList;
	}
	public void setMode(int i)
	{
		// The cast keeps the low eight bits, so 300 becomes 44.
		mode = (byte)i;
	}
	public final void setSelectable(boolean flag)
	{
		selectable = flag;
	}
	public final boolean isSelectable()
	{
		return selectable;
	}
	public final void setEnabled(boolean flag)
	{
		enabled = flag;
	}
	public final void setFocused(boolean flag)
	{
		focus = flag;
	}
	public final void setState(int i)
	{
		state = i;
	}
	public final void setColor(int i)
	{
		color = i;
	}
	public final void setBorderColor(int i)
	{
		borderColor = i;
	}
	public final void setMargin(int i)
	{
		margin = i;
	}
	public final void setLineLimit(int i)
	{
		lineLimit = i;
	}
	public final void setPadding(int i)
	{
		padding = i;
	}
	public final void close()
	{
		state = 0;
	}
	protected final void drawBackground(Graphics g, int xx, int yy)
	{
		// Focused items fill with their colour and others with white; TextItem swaps the pair for
		// its text.
		g.setColor(focus ? color : 0xFFFFFF);
		g.fillRect(xx + x, yy + y, width, height);
	}
	protected final void drawFrame(Graphics g, int xx, int yy)
	{
		g.setColor(borderColor);
		// In MIDP the outline covers width plus one by height plus one pixels.
		g.drawRect(xx + x, yy + y, width, height);
	}
	public void paint(Graphics g, int xx, int yy)
	{
		// Background first, so the frame is not painted over.
		drawBackground(g, xx, yy);
		drawFrame(g, xx, yy);
	}
}
