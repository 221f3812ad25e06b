/*
 * Calls each provider four times and passes when each one gave at least two distinct ints, which
 * fails if provide keeps returning one value.
 */
package app.util;

import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class IntProvidersTest {
    @Test
    public void eachProvideAsksAfresh() {
        Set<Integer> first = new HashSet<>();
        Set<Integer> second = new HashSet<>();
        for (int i = 0; i < 4; i++) {
            first.add(FirstIntProvider.instance.provide());
            second.add(SecondIntProvider.instance.provide());
        }
        assertTrue(first.size() > 1 && second.size() > 1);
    }
}
