/*
 * Both methods draw from one shared Random created when the class loads, so calls to either method
 * continue the same sequence.
 */
package source;

import java.util.Random;

/**
 * The source of the int providers: every call gives a fresh pseudo-random int.
 */
public final class IntSource {
    private static final Random random = new Random();

    public static int firstInt() {
        return random.nextInt();
    }

    public static int secondInt() {
        return random.nextInt();
    }
}
