package com.sun.lwuit;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

/**
 * Stand-in for LWUIT's TextArea: wrapped text. When editable, FIRE or a pointer press opens the
 * phone's own TextBox with the text and constraint; OK puts the typed text back, Cancel keeps the
 * old.
 */
public class TextArea extends Component implements CommandListener {

    public static final int PHONENUMBER = TextField.PHONENUMBER;
    static final Command OK = new Command("OK", Command.OK, 1);
    static final Command CANCEL = new Command("Cancel", Command.CANCEL, 1);

    private String text = "";
    private boolean editable = true;
    private int constraint;

    public TextArea() {
    }

    /**
     * Rows and columns are ignored here, unlike LWUIT, which sizes the area from them.
     */
    public TextArea(int rows, int columns) {
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Ignored here, while LWUIT sets the number of visible rows.
     */
    public void setRows(int rows) {
    }

    public void setConstraint(int constraint) {
        this.constraint = constraint;
    }

    public void keyPressed(int keyCode) {
        if (Display.getInstance().getGameAction(keyCode) == Display.GAME_FIRE) {
            pointerPressed(0, 0);
        }
    }

    public void pointerPressed(int x, int y) {
        if (editable) {
            TextBox box = new TextBox(null, text, Math.max(1000, text.length()), constraint);
            box.addCommand(OK);
            box.addCommand(CANCEL);
            box.setCommandListener(this);
            Display.getInstance().lcd.setCurrent(box);
        }
    }

    public void commandAction(Command c, Displayable d) {
        if (c == OK) {
            text = ((TextBox) d).getString();
        }
        Display.getInstance().lcd.setCurrent(Display.getInstance());
    }

    boolean isFocusable() {
        return true;
    }

    int paint(Graphics g, int y, int width) {
        return Math.max(g.getFont().getHeight(), drawText(g, text, 4, y + 2, width - 8)) + 4;
    }
}
