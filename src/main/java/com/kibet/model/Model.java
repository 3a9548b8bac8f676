/*
 * Holds one feed item's four strings, fixed at construction; DataProcessor fills any child the
 * item lacked with an empty string, so its values are never null there.
 */
package com.kibet.model;

/**
 * One entry of the feed.
 */
public class Model {

    private final String id;
    private final String title;
    private final String description;
    private final String link;

    public Model(String id, String title, String description, String link) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.link = link;
    }

    public String getID() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }
}
