package com.sun.lwuit;

/**
 * Stand-in for LWUIT's TextField: a TextArea; the input mode settings are kept, not applied.
 */
public class TextField extends TextArea {

    public void setInputMode(String inputMode) {
    }

    public void setQwertyInput(boolean qwerty) {
    }
}
