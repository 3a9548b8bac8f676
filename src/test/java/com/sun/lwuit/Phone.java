package com.sun.lwuit;

import java.awt.Graphics2D;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.TextBox;

import org.microemu.app.Headless;
import org.microemu.device.j2se.J2SEDisplayGraphics;
import org.microemu.device.j2se.J2SEMutableImage;

/**
 * Test helper: starts the app in MicroEmulator and uses it as a person does, through the Display
 * stand-in: keys, soft key commands, pointer presses, the phone's text editor and the screen.
 */
public class Phone {

    public static void start() {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "LovelySMS"});
    }

    public static Form form() {
        return Display.getInstance().current;
    }

    public static void key(int gameAction) {
        Display display = Display.getInstance();
        display.keyPressed(display.getKeyCode(gameAction));
    }

    public static void command(String label) {
        Display display = Display.getInstance();
        for (int i = 0; i < form().commands.size(); i++) {
            Command cmd = (Command) form().commands.elementAt(i);
            if (cmd.getLabel().equals(label)) {
                display.commandAction(cmd, display);
                return;
            }
        }
        throw new AssertionError("No command " + label + " on: " + screen());
    }

    /** FIRE on the focused field, then the text typed into the phone's editor and OK. */
    public static void type(String text) throws InterruptedException {
        key(Canvas.FIRE);
        for (int i = 0; i < 100 && !(Display.getInstance().lcd.getCurrent() instanceof TextBox); i++) {
            Thread.sleep(20);
        }
        TextBox box = (TextBox) Display.getInstance().lcd.getCurrent();
        box.setString(text);
        ((TextArea) form().focused()).commandAction(TextArea.OK, box);
    }

    /** The lines drawn on the screen, joined by spaces. */
    public static String screen() {
        return draw(null, new int[1]);
    }

    /** A pointer press on the first line that shows the text. */
    public static void tap(String text) {
        int[] at = {-1};
        draw(text, at);
        Display.getInstance().pointerPressed(4, at[0] + 1);
    }

    public static String waitFor(String text) throws InterruptedException {
        String screen = screen();
        for (int i = 0; i < 200 && !screen.contains(text); i++) {
            Thread.sleep(50);
            screen = screen();
        }
        if (!screen.contains(text)) {
            throw new AssertionError(text + " is not on: " + screen);
        }
        return screen;
    }

    private static String draw(final String find, final int[] at) {
        final StringBuffer text = new StringBuffer();
        Display display = Display.getInstance();
        J2SEMutableImage image = new J2SEMutableImage(display.getWidth(), display.getHeight());
        display.paint(new J2SEDisplayGraphics((Graphics2D) image.getImage().getGraphics(), image) {
            public void drawSubstring(String s, int offset, int length, int x, int y, int anchor) {
                String line = s.substring(offset, offset + length);
                if (at[0] < 0 && line.contains(find)) {
                    at[0] = y + getTranslateY();
                }
                text.append(line).append(' ');
            }
        });
        return text.toString();
    }
}
