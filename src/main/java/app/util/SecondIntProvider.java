/*
 * Single shared instance whose provide returns IntSource.secondInt on every call.
 */
package app.util;

import source.IntSource;

public final class SecondIntProvider {
    public static final SecondIntProvider instance = new SecondIntProvider();

    public final int provide() {
        return IntSource.secondInt();
    }
}
