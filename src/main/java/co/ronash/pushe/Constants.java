/*
 * Provides the single lookup that the library's classes use to get the keys for their stored
 * values and intent extras.
 */
package co.ronash.pushe;

public class Constants {
    /**
     * Returns the value stored under the given key. The library's keys are kept hidden, so the
     * key is the value.
     */
    public static String getVal(String key) {
        return key;
    }
}
