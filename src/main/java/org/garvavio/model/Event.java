/*
 * Holds one event's title and date as text, with no setters. A field stays null when the JSON
 * lacks it.
 */
package org.garvavio.model;

/**
 * One event of a chapter. Moshi reads it by reflection.
 */
public final class Event {
    private String title;
    private String date;

    public final String getTitle() {
        return this.title;
    }

    public final String getDate() {
        return this.date;
    }
}
