package com.sun.lwuit.plaf;

/**
 * Stand-in for LWUIT's Border: kept and ignored.
 */
public class Border {

    public static Border createRoundBorder(int arcWidth, int arcHeight, int color) {
        return new Border();
    }
}
