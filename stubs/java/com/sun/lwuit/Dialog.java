package com.sun.lwuit;

import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.plaf.Style;

/**
 * Stand-in for LWUIT's Dialog: a Form shown over the whole screen (margins are ignored) until
 * dispose() shows again the form it covered. The static show calls return at once.
 */
public class Dialog extends Form {

    public static final int TYPE_ALARM = 1;

    private Form covered;

    public Dialog() {
    }

    public Dialog(String title) {
        super(title);
    }

    public Style getDialogStyle() {
        return getStyle();
    }

    public void setTransitionOutAnimator(CommonTransitions transition) {
    }

    public void show() {
        covered = Display.getInstance().current;
        super.show();
    }

    public void show(int top, int bottom, int left, int right, boolean includeTitle, boolean modal) {
        show();
    }

    public void dispose() {
        if (Display.getInstance().current == this) {
            covered.show();
        }
    }

    public static void show(String title, String text, String okText, String cancelText) {
        show(title, text, 0, null, okText, cancelText, 0);
    }

    /** Shows the text with a command per button label, each disposing it, and for timeout ms. */
    public static void show(String title, String text, int type, Image icon, String okText,
            String cancelText, final long timeout) {
        final Dialog dialog = new Dialog(title);
        dialog.addComponent(new Label(text));
        dialog.addButton(okText);
        dialog.addButton(cancelText);
        dialog.show();
        if (timeout > 0) {
            new Thread() {
                public void run() {
                    try {
                        Thread.sleep(timeout);
                    } catch (InterruptedException e) {
                    }
                    dialog.dispose();
                }
            }.start();
        }
    }

    private void addButton(String label) {
        if (label != null) {
            addCommand(new Command(label) {
                public void actionPerformed(ActionEvent evt) {
                    dispose();
                }
            });
        }
    }
}
