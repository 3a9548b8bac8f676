/*
 * Opens an HTTP connection and streams the body through a kXML pull parser, turning each item
 * element into a Model appended to a vector. Child tags of an item are gathered by name in a
 * Hashtable until the item's end tag, where the four known fields are read out.
 */
package com.kibet.foundation;

import com.kibet.model.Model;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Downloads a feed of &lt;item&gt;s (id, title, description, link) and turns each into a Model.
 */
public class DataProcessor {

    /**
     * Never cleared, so a second loadModels on one instance appends to the items already held.
     */
    private Vector models = new Vector();

    public void loadModels(String url) throws IOException, XmlPullParserException {
        HttpConnection conn = (HttpConnection) Connector.open(url);
        try {
            if (conn.getResponseCode() != HttpConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode() + " for " + url);
            }
            KXmlParser parser = new KXmlParser();
            // A null encoding leaves the parser to detect it from the stream.
            parser.setInput(conn.openInputStream(), null);
            Hashtable item = null;
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    if (parser.getName().equals("item")) {
                        item = new Hashtable();
                    } else if (item != null) {
                        // nextText also consumes the child's end tag; a repeated child keeps its
                        // last value.
                        item.put(parser.getName(), parser.nextText());
                    }
                } else if (event == XmlPullParser.END_TAG && parser.getName().equals("item")) {
                    models.addElement(new Model(text(item, "id"), text(item, "title"),
                            text(item, "description"), text(item, "link")));
                    item = null;
                }
            }
        } finally {
            conn.close();
        }
    }

    // A child element that is missing gives an empty string.
    private static String text(Hashtable item, String name) {
        String value = (String) item.get(name);
        return value == null ? "" : value;
    }

    public Vector getModels() {
        return models;
    }
}
