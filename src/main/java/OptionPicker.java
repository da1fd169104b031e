/*
 * A drop-down picker that splits a comma-terminated option string into TextItem children and draws
 * the selected one as its field, with a triangle arrow at the right edge. In state 2, paint also
 * lays out every option as a list beside, below or above the field. confirm closes the selected
 * item, passes valuePrefix plus its text to the TextReceiver, and notifies the parent with
 * onDismiss(2). setController and setParent must be called before confirm, which dereferences both
 * receiver and listener.
 */
import com.nokia.mid.ui.DirectUtils;

import javax.microedition.lcdui.Graphics;

public final class OptionPicker extends Item implements ItemListener
{

	private Screen screen;
	private TextReceiver receiver;
	/**
	 * Width kept for the arrow, three unitSize units; each option item is made this much narrower
	 * than the picker.
	 */
	private int arrowWidth;

	public OptionPicker(Screen mainCanvas, String prompt, int x, int y, int w, int h)
	{
		// Needs only unitSize, and must be set before the closing setItems call, which sizes every
		// item with width - arrowWidth.
		arrowWidth = 3 * unitSize;
		screen = mainCanvas;
		text = prompt;
		this.x = x;
		this.y = y;
		width = w;
		height = h;
		setSelectable(true);
		setItems("\u662F,\u5426,");
	}

	public final void setItems(String optionItemsList)
	{
	    // Resetting the counts makes every call rebuild the list rather than append to it.
	    count = 0;
	    selectableCount = 0;
        super.setItems(optionItemsList);
        itemList = optionItemsList;
        int beginIndex = 0;
        // Each entry is terminated by a comma and becomes one text item.
        for(int i = 0; i < optionItemsList.length(); i++)
        {
            // Text after the last comma is dropped, so "a,b" yields only "a".
            if(optionItemsList.charAt(i) != ',')
                continue;
            String s = optionItemsList.substring(beginIndex, i);
	        // Entries past maxItems are only logged; beginIndex still advances, so later entries
	        // are skipped too.
	        if(count > maxItems - 1)
	        {
	            System.out.println("Item index too big.");
	        } else
	        {
	        	if(count == 0)
	        		items = new Item[count + 1];
	    		else
	    		{
					// The array grows by one slot per entry, copying the earlier items each time.
					Item grown[] = new Item[count + 1];
	    			System.arraycopy(items, 0, grown, 0, count);
	    			items = grown;
	    		}
		        items[count] = new TextItem(s, x, y, width - arrowWidth, height);
		        items[count].setEnabled(enabled);
		        items[count].setFocused(false);
		        items[count].setItems(s);
		        items[count].setMode(mode);
		        items[count].setColor(color);
		        items[count].setBorderColor(color);
		        items[count].setMargin(margin);
		        items[count].setLineLimit(lineLimit);
		        items[count].setPadding(padding);
		        // selectIndex numbers only the selectable items, consecutively from zero.
		        if(items[count].isSelectable())
		        	items[count].selectIndex = selectableCount++;
		        count++;
	        }
            beginIndex = i + 1;
        }
        // Keeps selected in range after the list shrinks; for example, selected 4 with three new
        // entries resets to 0.
        if(selected >= count)
            selected = 0;
    }
    public final void setMode(int i)
    {
        mode = (byte)i;
        for(int j = 0; j < count; j++)
            items[j].setMode(mode);
    }
    public final void setController(TextReceiver receiver)
	{
		this.receiver = receiver;
	}
    protected final void setParent(ItemListener listener)
    {
        this.listener = listener;
        // State 2 is the open state, in which paint draws the whole option list.
        setState(2);
    }
    public final void onDismiss(int i)
    {
        close();
    }
    protected final void confirm()
    {
        // The value is sent before the parent is told and the picker closes.
        items[selected].close();
        receiver.receiveText(valuePrefix + items[selected].text);
        listener.onDismiss(2);
        close();
    }
    public final void paint(Graphics g, int xx, int yy)
    {
        super.drawBackground(g, xx, yy);
        // The field item copies the picker's state and focus so it draws like the picker itself.
        items[selected].setState(state);
        items[selected].setFocused(focus);
        items[selected].paint(g, xx, yy);
        switch(state)
        {
        case 2:
            items[selected].setFocused(focus);
            items[selected].paint(g, xx, yy);
            for(int i = 0; i < count; i++)
            {
                items[i].setFocused(false);
                int j = xx;
                int k;
                // With x 0, the list sits to the right of the field, starting on its row.
                // Otherwise it starts one row below. If that overflows the screen, it ends one row
                // above the field instead: y=100, height=20, count=3 and screen.height=150 give
                // yy-59, yy-39 and yy-19.
                if(x == 0)
                {
                    j = xx + width;
                    // If the list would run past the screen bottom it opens upward. With y=100,
                    // height=20, count=3 and screen.height=150, 180>150, so item 0 (x not 0) sits
                    // at yy-59.
                    if(y + count * height > screen.height)
                        k = (yy + (i * height + 1)) - ((count - 1) * height);
                    else
                        k = yy + i * height + 1;
                } else
                if(y + (count + 1) * height > screen.height)
                    k = (yy + ((i + 1) * height + 1)) - ((count + 1) * height);
                else
                    k = yy + (1 + (i + 1) * height);
                items[i].paint(g, j, k);
            }

            break;
        }
        // The frame is drawn after the children, so it stays on top of the field.
        super.drawFrame(g, xx, yy);
        // The triangle's base runs across the arrow strip 1.5 units down, and its apex is centred
        // 2.5 units down, so it points down.
        g.setColor(color);
        // Drop-down arrow at the right edge.
        if(enabled)
            DirectUtils.getDirectGraphics(g).fillTriangle
            ((xx + x + width) - arrowWidth + unitSize / 2, yy + y + unitSize + unitSize / 2, (xx + x + width) - unitSize / 2, yy + y + unitSize + unitSize / 2, (xx + x + width) - arrowWidth / 2, yy + y + 2 * unitSize + unitSize / 2, color);
    }
}
