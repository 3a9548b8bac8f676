package com.sun.lwuit.layouts;

/**
 * Stand-in for LWUIT's BoxLayout: the axis is kept, not applied.
 */
public class BoxLayout extends Layout {

    public static final int X_AXIS = 0;
    public static final int Y_AXIS = 1;

    public BoxLayout(int axis) {
    }
}
