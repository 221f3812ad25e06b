/*
 * Pairs a LinkType with its target string. The constructor rejects null for either value, so
 * neither getter returns null.
 */
package org.garvavio.model;

import kotlin.jvm.internal.Intrinsics;

public final class Link {
    private final LinkType type;
    private final String link;

    public Link(LinkType type, String link) {

        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(link, "link");

        this.type = type;
        this.link = link;
    }

    public final String getLink() {
        return this.link;
    }

    public final LinkType getType() {
        return this.type;
    }
}
