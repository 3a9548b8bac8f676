package com.sun.lwuit;

import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionListener;

import java.util.Vector;

/**
 * Stand-in for LWUIT's Form: a titled screen whose commands go on the phone's soft keys. It
 * remembers its focused component and how far it is scrolled.
 */
public class Form extends Container {

    private final Label title = new Label();
    final Vector commands = new Vector();
    final Vector listeners = new Vector();
    Component focused;
    int scroll;

    public Form() {
    }

    public Form(String title) {
        setTitle(title);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public Label getTitleComponent() {
        return title;
    }

    /**
     * Returns the form itself, while in LWUIT the content pane is a separate container under the
     * title.
     */
    public Container getContentPane() {
        return this;
    }

    /**
     * Ignored here, while LWUIT's Form turns scrolling on or off.
     */
    public void setScrollable(boolean scrollable) {
    }

    public void setScrollableY(boolean scrollableY) {
    }

    /**
     * Ignored here, while LWUIT plays the transition when the form is shown.
     */
    public void setTransitionInAnimator(CommonTransitions transition) {
    }

    public void addCommand(Command cmd) {
        commands.addElement(cmd);
    }

    public void addCommandListener(ActionListener l) {
        listeners.addElement(l);
    }

    public void show() {
        Display.getInstance().setCurrent(this);
    }

    public int getWidth() {
        return Display.getInstance().getWidth();
    }

    public int getHeight() {
        return Display.getInstance().getHeight();
    }

    // The focusable components in the order they are drawn.
    private Vector focusables() {
        Vector all = new Vector();
        Vector result = new Vector();
        collect(all);
        for (int i = 0; i < all.size(); i++) {
            if (((Component) all.elementAt(i)).isFocusable()) {
                result.addElement(all.elementAt(i));
            }
        }
        return result;
    }

    Component focused() {
        Vector v = focusables();
        if (!v.contains(focused)) {
            focused = v.isEmpty() ? null : (Component) v.firstElement();
        }
        return focused;
    }

    boolean moveFocus(int step) {
        Vector v = focusables();
        int next = v.indexOf(focused()) + step;
        if (next < 0 || next >= v.size()) {
            return false;
        }
        focused = (Component) v.elementAt(next);
        return true;
    }
}
