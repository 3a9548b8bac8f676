package com.sun.lwuit;

import com.sun.lwuit.layouts.Layout;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for LWUIT's Container: its components are drawn top to bottom in the order added; the
 * layout and its constraints are kept, not applied.
 */
public class Container extends Component {

    private final Vector components = new Vector();

    public Container() {
    }

    public Container(Layout layout) {
    }

    public void setLayout(Layout layout) {
    }

    public void addComponent(Component cmp) {
        components.addElement(cmp);
    }

    public void addComponent(Object constraints, Component cmp) {
        addComponent(cmp);
    }

    void collect(Vector leaves) {
        for (int i = 0; i < components.size(); i++) {
            ((Component) components.elementAt(i)).collect(leaves);
        }
    }

    int paint(Graphics g, int y, int width) {
        int top = y;
        for (int i = 0; i < components.size(); i++) {
            y += ((Component) components.elementAt(i)).draw(g, y, width);
        }
        return y - top;
    }
}
