package com.sun.lwuit;

import com.sun.lwuit.list.ListCellRenderer;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for LWUIT's List: its items drawn by the renderer one row each, the selected row
 * outlined. UP/DOWN move the selection; a pointer press selects the row under it.
 */
public class List extends Component {

    private final Vector items = new Vector();
    private ListCellRenderer renderer;
    private int selected;
    // The top of every row and the bottom of the last, as last drawn.
    private int[] rows = {0};

    public void addItem(Object item) {
        items.addElement(item);
    }

    public int getSelectedIndex() {
        return selected;
    }

    public void setScrollToSelected(boolean scrollToSelected) {
    }

    public void setListCellRenderer(ListCellRenderer renderer) {
        this.renderer = renderer;
    }

    public void pointerPressed(int x, int y) {
        for (int i = 0; i + 1 < rows.length; i++) {
            if (y >= rows[i] && y < rows[i + 1]) {
                selected = i;
            }
        }
    }

    boolean isFocusable() {
        return true;
    }

    boolean moveSelection(int step) {
        int next = selected + step;
        if (next < 0 || next >= items.size()) {
            return false;
        }
        selected = next;
        return true;
    }

    int focusTop() {
        return rows[Math.min(selected, rows.length - 1)];
    }

    int focusBottom() {
        return rows[Math.min(selected + 1, rows.length - 1)];
    }

    int paint(Graphics g, int y, int width) {
        int count = items.size();
        int[] tops = new int[count + 1];
        for (int i = 0; i < count; i++) {
            tops[i] = y;
            y += renderer.getListCellRendererComponent(this, items.elementAt(i), i, i == selected).draw(g, y, width);
        }
        tops[count] = y;
        rows = tops;
        if (selected < count) {
            g.drawRect(2, tops[selected] + 1, width - 5, tops[selected + 1] - tops[selected] - 3);
        }
        return y - tops[0];
    }
}
