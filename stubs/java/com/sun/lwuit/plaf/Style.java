package com.sun.lwuit.plaf;

/**
 * Stand-in for LWUIT's Style: colours and borders are kept and ignored.
 */
public class Style {

    public void setBorder(Border border) {
    }

    public void setBgColor(int bgColor) {
    }

    public void setBgTransparency(int transparency) {
    }
}
