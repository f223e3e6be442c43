/*
 * Typed key-value storage on top of one private SharedPreferences file. Each getInstance call
 * wraps the file again, so every instance sees the same values.
 */
package co.ronash.pushe.internal.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the app's private SharedPreferences. Each type keeps its own values, so a key
 * written as an int and read as a boolean gives the default.
 */
public class KeyStore {
    private final SharedPreferences mPreferences;

    private KeyStore(Context context) {
        // Every instance opens the same file name, which is why values written through one
        // getInstance call can be read through another.
        mPreferences = context.getSharedPreferences("pushe_store", Context.MODE_PRIVATE);
    }

    public static KeyStore getInstance(Context context) {
        return new KeyStore(context);
    }

    public void putInt(String key, int value) {
        // The type prefix keeps same-named keys of different types apart. apply writes to disk in
        // the background but updates the in-memory map at once, so a getInt right after a putInt
        // sees the new value.
        mPreferences.edit().putInt("int_" + key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return mPreferences.getInt("int_" + key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean("boolean_" + key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mPreferences.getBoolean("boolean_" + key, defaultValue);
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString("string_" + key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return mPreferences.getString("string_" + key, defaultValue);
    }
}
