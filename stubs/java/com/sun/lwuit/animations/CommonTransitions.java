package com.sun.lwuit.animations;

/**
 * Stand-in for LWUIT's transitions: kept and ignored; screens change at once.
 */
public class CommonTransitions {

    public static final int SLIDE_VERTICAL = 1;

    public static CommonTransitions createFade(int duration) {
        return new CommonTransitions();
    }

    public static CommonTransitions createSlide(int type, boolean forward, int duration) {
        return new CommonTransitions();
    }
}
