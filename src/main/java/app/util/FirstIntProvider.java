/*
 * Single shared instance whose provide returns IntSource.firstInt on every call.
 */
package app.util;

import source.IntSource;

public final class FirstIntProvider {
    public static final FirstIntProvider instance = new FirstIntProvider();

    public final int provide() {
        return IntSource.firstInt();
    }
}
