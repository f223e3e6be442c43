/*
 * Converts a Pack into an Android Bundle, turning nested Packs into nested Bundles.
 */
package co.ronash.pushe.util;

import android.os.Bundle;

import java.util.Map;

public class PackBundler {
    /**
     * A Bundle holding each value of the pack by its type.
     */
    public static Bundle packToBundle(Pack pack) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : pack.entrySet()) {
            Object value = entry.getValue();
            // Integers, Booleans and nested Packs keep their types. Every other non-null value,
            // including a ListPack, is stored as its toString text, and null values are skipped.
            // For example, {n=3, l=[a]} gives the int n=3 and the string l="[a]".
            if (value instanceof Integer) {
                bundle.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Pack) {
                bundle.putBundle(entry.getKey(), packToBundle((Pack) value));
            } else if (value != null) {
                bundle.putString(entry.getKey(), value.toString());
            }
        }
        return bundle;
    }
}
