package org.garvavio.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Each kind carries a display label and an icon value. Some kinds share an icon, such as
 * FACEBOOK_GROUP with FACEBOOK_PAGE and EMAIL with MAILING_LIST, so the icon cannot identify a
 * kind.
 */
public enum LinkType {
    BLOG("Blog", 2131230879),
    COMMUNITY_DEV_SITE("Community Dev Site", 2131230891),
    DISCORD("Discord", 2131230888),
    EMAIL("E-mail", 2131230889),
    FACEBOOK_GROUP("Facebook Group", 2131230890),
    FACEBOOK_PAGE("Facebook Page", 2131230890),
    INSTAGRAM("Instagram Page", 2131230892),
    LINKEDIN("LinkedIn Page", 2131230896),
    MAILING_LIST("Mailing List", 2131230889),
    MEDIUM("Medium Page", 2131230900),
    MEETUP("Meetup Page", 2131230901),
    TWITTER("Twitter Account", 2131230909),
    WEBSITE("Website", 2131230910),
    YOUTUBE_CHANNEL("YouTube Channel", 2131230911);

    private final String label;
    private final int icon;

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries<LinkType> entries = EnumEntriesKt.enumEntries(values());

    private LinkType(String label, int icon) {
        this.label = label;
        this.icon = icon;
    }

    public static EnumEntries<LinkType> getEntries() {
        return entries;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getLabel() {
        return this.label;
    }
}
