/*
 * Gives each upstream message a random UUID string as its id.
 */
package co.ronash.pushe.message.upstream;

import java.util.UUID;

public class UpstreamMessageFactory {
    public static String generateMsgId() {
        return UUID.randomUUID().toString();
    }
}
