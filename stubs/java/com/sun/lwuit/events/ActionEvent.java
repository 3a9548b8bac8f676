package com.sun.lwuit.events;

import com.sun.lwuit.Command;

/**
 * Stand-in for LWUIT's ActionEvent: its source, a Command or a Button.
 */
public class ActionEvent {

    private final Object source;

    public ActionEvent(Object source) {
        this.source = source;
    }

    public Command getCommand() {
        return source instanceof Command ? (Command) source : null;
    }
}
