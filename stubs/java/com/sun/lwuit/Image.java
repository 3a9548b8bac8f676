/*
 * Wraps a MIDP image loaded from a resource path.
 */
package com.sun.lwuit;

import java.io.IOException;

/**
 * Stand-in for LWUIT's Image: a MIDP image.
 */
public class Image {

    final javax.microedition.lcdui.Image image;

    private Image(javax.microedition.lcdui.Image image) {
        this.image = image;
    }

    public static Image createImage(String path) throws IOException {
        return new Image(javax.microedition.lcdui.Image.createImage(path));
    }
}
