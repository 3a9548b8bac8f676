package com.sun.lwuit;

import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for LWUIT's Label: an icon, if any, then the text wrapped beside it.
 */
public class Label extends Component {

    private String text;
    private Image icon;

    public Label() {
        this("");
    }

    public Label(String text) {
        this.text = text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setIcon(Image icon) {
        this.icon = icon;
    }

    /**
     * Wraps the text over several lines, unlike LWUIT's Label, which draws it on one line.
     */
    int paint(Graphics g, int y, int width) {
        int x = 2;
        int h = 0;
        if (icon != null) {
            g.drawImage(icon.image, x, y + 2, Graphics.TOP | Graphics.LEFT);
            x += icon.image.getWidth() + 4;
            h = icon.image.getHeight() + 4;
        }
        return Math.max(h, drawText(g, text, x, y + 2, width - x - 2) + 4);
    }
}
