/*
 * Listeners run on key or pointer press; LWUIT's Button fires them on release instead.
 */
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

import java.util.Vector;

/**
 * Stand-in for LWUIT's Button: FIRE or a pointer press calls its action listeners.
 */
public class Button extends Label {

    private final Vector listeners = new Vector();

    public Button() {
    }

    public Button(String text) {
        super(text);
    }

    public void addActionListener(ActionListener l) {
        listeners.addElement(l);
    }

    public void keyPressed(int keyCode) {
        if (Display.getInstance().getGameAction(keyCode) == Display.GAME_FIRE) {
            pointerPressed(0, 0);
        }
    }

    public void pointerPressed(int x, int y) {
        for (int i = 0; i < listeners.size(); i++) {
            ((ActionListener) listeners.elementAt(i)).actionPerformed(new ActionEvent(this));
        }
    }

    boolean isFocusable() {
        return true;
    }
}
