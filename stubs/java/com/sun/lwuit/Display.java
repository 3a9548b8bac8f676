package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for LWUIT's Display (LWUIT is on no registry): one MIDP Canvas that draws the current
 * Form as a title and a column of components, and hands keys, pointer presses and the Form's
 * commands on the phone's soft keys to them.
 */
public class Display extends Canvas implements CommandListener {

    public static final int GAME_FIRE = FIRE;

    private static Display instance;
    final javax.microedition.lcdui.Display lcd;
    Form current;
    // Height of the title bar, as last drawn.
    private int top;

    private Display(MIDlet midlet) {
        lcd = javax.microedition.lcdui.Display.getDisplay(midlet);
        setCommandListener(this);
    }

    public static void init(Object midlet) {
        instance = new Display((MIDlet) midlet);
        instance.lcd.setCurrent(instance);
    }

    public static Display getInstance() {
        return instance;
    }

    public int getDisplayHeight() {
        return getHeight();
    }

    void setCurrent(Form form) {
        if (current != null) {
            for (int i = 0; i < current.commands.size(); i++) {
                removeCommand((Command) current.commands.elementAt(i));
            }
        }
        current = form;
        for (int i = 0; i < form.commands.size(); i++) {
            addCommand((Command) form.commands.elementAt(i));
        }
        lcd.setCurrent(this);
        repaint();
    }

    protected void paint(Graphics g) {
        Form form = current;
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0);
        if (form == null) {
            return;
        }
        top = form.getTitleComponent().draw(g, 0, getWidth());
        g.drawLine(0, top - 1, getWidth(), top - 1);
        g.clipRect(0, top, getWidth(), getHeight() - top);
        g.translate(0, top - form.scroll);
        form.draw(g, 0, getWidth());
        Component focused = form.focused();
        if (focused != null) {
            g.drawRect(0, focused.y, getWidth() - 1, focused.height - 1);
        }
    }

    /** UP and DOWN move the selection, then the focus, then scroll; other keys go to the focus. */
    protected void keyPressed(int keyCode) {
        Form form = current;
        Component focused = form.focused();
        int action = getGameAction(keyCode);
        int view = getHeight() - top;
        if (action == UP || action == DOWN) {
            int step = action == DOWN ? 1 : -1;
            if (focused == null || (step > 0 ? focused.focusBottom() > form.scroll + view : focused.focusTop() < form.scroll)
                    || !focused.moveSelection(step) && !form.moveFocus(step)) {
                int line = Font.getDefaultFont().getHeight();
                form.scroll = Math.max(0, Math.min(form.scroll + step * line, form.height - view));
            } else {
                focused = form.focused();
                if (focused.focusBottom() > form.scroll + view) {
                    form.scroll = focused.focusBottom() - view;
                }
                form.scroll = Math.min(form.scroll, focused.focusTop());
            }
        } else if (focused != null) {
            focused.keyPressed(keyCode);
        }
        repaint();
    }

    /** A press goes to the component under it, which takes the focus if it can. */
    protected void pointerPressed(int x, int y) {
        Form form = current;
        Vector all = new Vector();
        form.collect(all);
        y += form.scroll - top;
        for (int i = 0; i < all.size(); i++) {
            Component c = (Component) all.elementAt(i);
            if (y >= c.y && y < c.y + c.height) {
                if (c.isFocusable()) {
                    form.focused = c;
                }
                c.pointerPressed(x, y);
                break;
            }
        }
        repaint();
    }

    /** A soft key command: the Command's own action first, then its Form's listeners. */
    public void commandAction(javax.microedition.lcdui.Command c, Displayable d) {
        Form form = current;
        ActionEvent evt = new ActionEvent(c);
        ((Command) c).actionPerformed(evt);
        for (int i = 0; i < form.listeners.size(); i++) {
            ((ActionListener) form.listeners.elementAt(i)).actionPerformed(evt);
        }
        repaint();
    }
}
