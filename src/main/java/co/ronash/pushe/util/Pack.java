/*
 * A string-keyed map whose typed getters return the default only when the key is absent, and cast
 * whatever is stored otherwise.
 */
package co.ronash.pushe.util;

import java.util.HashMap;

/**
 * A map of String keys to values. The typed getters cast, so a value stored as another type
 * throws ClassCastException.
 */
public class Pack extends HashMap<String, Object> {
    public Pack() {
    }

    /**
     * Shallow copy: nested Packs and lists are shared with the original.
     */
    public Pack(Pack pack) {
        super(pack);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        // containsKey decides, not a null check, so a key stored with null returns null even when
        // a default is given.
        return containsKey(key) ? (String) get(key) : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        // A key stored with null makes the Integer unboxing throw NullPointerException rather than
        // return the default.
        return containsKey(key) ? (Integer) get(key) : defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return containsKey(key) ? (Boolean) get(key) : defaultValue;
    }

    public void putListPack(String key, ListPack value) {
        put(key, value);
    }

    public ListPack getListPack(String key, ListPack defaultValue) {
        return containsKey(key) ? (ListPack) get(key) : defaultValue;
    }
}
