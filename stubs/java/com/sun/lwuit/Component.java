package com.sun.lwuit;

import com.sun.lwuit.plaf.Style;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for LWUIT's Component: a piece of a Form, drawn across the screen's width below the one
 * before it. Sizes that are set are kept, not applied.
 */
public class Component {

    private final Style style = new Style();
    private int preferredH = -1;
    // Where it was last drawn, in the Form's coordinates.
    int y;
    int height;

    public Style getStyle() {
        return style;
    }

    public void setPreferredW(int preferredW) {
    }

    public void setPreferredH(int preferredH) {
        this.preferredH = preferredH;
    }

    public int getPreferredH() {
        return preferredH >= 0 ? preferredH : height;
    }

    public void keyPressed(int keyCode) {
    }

    public void pointerPressed(int x, int y) {
    }

    boolean isFocusable() {
        return false;
    }

    // A List moves its selection; false when there is nothing to move to.
    boolean moveSelection(int step) {
        return false;
    }

    // The part that is scrolled into view when it has the focus.
    int focusTop() {
        return y;
    }

    int focusBottom() {
        return y + height;
    }

    // The components that are drawn and pressed: itself, or a container's children.
    void collect(Vector leaves) {
        leaves.addElement(this);
    }

    final int draw(Graphics g, int y, int width) {
        this.y = y;
        return height = paint(g, y, width);
    }

    // Draws at y across the width and returns the height taken.
    int paint(Graphics g, int y, int width) {
        return 0;
    }

    // Draws text wrapped at spaces to the width and returns the height taken.
    static int drawText(Graphics g, String text, int x, int y, int width) {
        Font font = g.getFont();
        int top = y;
        for (int start = 0; start < text.length(); y += font.getHeight()) {
            int end = start;
            int lineEnd = text.indexOf('\n', start);
            if (lineEnd < 0) {
                lineEnd = text.length();
            }
            while (end < lineEnd) {
                int space = text.indexOf(' ', end + 1);
                if (space < 0 || space > lineEnd) {
                    space = lineEnd;
                }
                if (end > start && font.substringWidth(text, start, space - start) > width) {
                    break;
                }
                end = space;
            }
            g.drawSubstring(text, start, end - start, x, y, Graphics.TOP | Graphics.LEFT);
            start = end < text.length() && (text.charAt(end) == ' ' || text.charAt(end) == '\n') ? end + 1 : end;
        }
        return y - top;
    }
}
