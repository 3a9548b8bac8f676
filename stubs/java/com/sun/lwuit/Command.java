package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;

/**
 * Stand-in for LWUIT's Command: a MIDP Command, so the phone shows it on its soft keys.
 */
public class Command extends javax.microedition.lcdui.Command {

    public Command(String command) {
        super(command, SCREEN, 1);
    }

    public void actionPerformed(ActionEvent evt) {
    }
}
