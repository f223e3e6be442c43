/*
 * Hands out increasing ints starting at 1, unique within the process even across threads. The
 * count starts again when the process restarts.
 */
package co.ronash.pushe.util;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {
    private static final AtomicInteger sLastId = new AtomicInteger();

    public static int generateIntegerId() {
        return sLastId.incrementAndGet();
    }
}
