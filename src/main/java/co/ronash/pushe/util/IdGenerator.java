package co.ronash.pushe.util;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {
    private static final AtomicInteger sLastId = new AtomicInteger((int) (System.currentTimeMillis() % 100000));

    public static int generateIntegerId() {
        return sLastId.incrementAndGet();
    }
}
