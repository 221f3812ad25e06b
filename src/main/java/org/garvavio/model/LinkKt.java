/*
 * True only for EMAIL; MAILING_LIST gives false, though it shares the e-mail icon.
 */
package org.garvavio.model;

import kotlin.jvm.internal.Intrinsics;

public final class LinkKt {
    public static final boolean isEmail(Link item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        return item.getType() == LinkType.EMAIL;
    }
}
