/*
 * Defines the chapters in code, each with a numeric id and an ordered list of links. That order is
 * the order in which LinksAdapter shows the rows. Companion.fromId maps an id back to a chapter by
 * scanning the constants.
 */
package org.garvavio.model;

import java.util.Arrays;
import java.util.List;

/**
 * The app's chapters and their links. The ids are those that the events server knows.
 */
public enum Chapter {
    NORTH(1, Arrays.asList(
            new Link(LinkType.EMAIL, "north@example.org"),
            new Link(LinkType.WEBSITE, "https://north.example.org"),
            new Link(LinkType.MEETUP, "https://meetup.example.org/north"))),
    SOUTH(2, Arrays.asList(
            new Link(LinkType.MAILING_LIST, "https://lists.example.org/south"),
            new Link(LinkType.BLOG, "https://south.example.org/blog")));

    /**
     * Lets Java callers reach the lookup as Chapter.Companion.fromId.
     */
    public static final Companion Companion = new Companion();

    private final int id;
    private final List<Link> links;

    private Chapter(int id, List<Link> links) {
        this.id = id;
        this.links = links;
    }

    public final List<Link> getLinks() {
        return this.links;
    }

    public static final class Companion {
        /**
         * Null for an id that no chapter has.
         */
        public final Chapter fromId(int id) {
            for (Chapter chapter : values()) {
                // The first constant with a matching id is returned. With ids 1 and 2, fromId(2)
                // gives SOUTH, while fromId(0) and fromId(99) give null.
                if (chapter.id == id) {
                    return chapter;
                }
            }
            return null;
        }
    }
}
