package com.shimba.util;

/**
 * Text helpers for feed content.
 */
public class StringUtil {

    /**
     * Drops every tag, then decodes the entities &amp;lt; &amp;gt; &amp;quot; &amp;nbsp; and
     * &amp;amp;. A decoded entity can form a new tag, so callers may apply it again.
     */
    public static String removeHtml(String html) {
        StringBuffer text = new StringBuffer();
        boolean inTag = false;
        for (int i = 0; i < html.length(); i++) {
            char c = html.charAt(i);
            if (c == '<') {
                inTag = true;
            } else if (c == '>' && inTag) {
                inTag = false;
            } else if (!inTag) {
                text.append(c);
            }
        }
        String result = replace(text.toString(), "&lt;", "<");
        result = replace(result, "&gt;", ">");
        result = replace(result, "&quot;", "\"");
        result = replace(result, "&nbsp;", " ");
        return replace(result, "&amp;", "&");
    }

    // Replaces every occurrence, going on after each replacement so that it is not decoded again.
    private static String replace(String text, String from, String to) {
        for (int i = text.indexOf(from); i >= 0; i = text.indexOf(from, i + to.length())) {
            text = text.substring(0, i) + to + text.substring(i + from.length());
        }
        return text;
    }
}
