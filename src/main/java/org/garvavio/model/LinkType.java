/*
 * Kinds of link, each with a display label and a drawable resource id for its icon. Icons are not
 * unique: both Facebook kinds share one, as do EMAIL and MAILING_LIST. An icon therefore cannot
 * tell which type a link is.
 */
package org.garvavio.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.garvavio.R;

public enum LinkType {
    BLOG("Blog", R.drawable.ic_blog),
    COMMUNITY_DEV_SITE("Community Dev Site", R.drawable.ic_community_dev_site),
    DISCORD("Discord", R.drawable.ic_discord),
    EMAIL("E-mail", R.drawable.ic_email),
    FACEBOOK_GROUP("Facebook Group", R.drawable.ic_facebook),
    FACEBOOK_PAGE("Facebook Page", R.drawable.ic_facebook),
    INSTAGRAM("Instagram Page", R.drawable.ic_instagram),
    LINKEDIN("LinkedIn Page", R.drawable.ic_linkedin),
    MAILING_LIST("Mailing List", R.drawable.ic_email),
    MEDIUM("Medium Page", R.drawable.ic_medium),
    MEETUP("Meetup Page", R.drawable.ic_meetup),
    TWITTER("Twitter Account", R.drawable.ic_twitter),
    WEBSITE("Website", R.drawable.ic_website),
    YOUTUBE_CHANNEL("YouTube Channel", R.drawable.ic_youtube);

    private final String label;
    private final int icon;

    /**
     * Built once from values() when the class loads. getEntries returns this same list, in
     * declaration order, each time, while values() makes a new array on every call.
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
