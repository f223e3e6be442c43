/*
 * Writes the push token and its state through KeyStore. Every call builds a new SenderInfo and a
 * new KeyStore, so nothing is cached here and each write goes straight to the shared preferences
 * file. RegisterController stores the token and then state 1.
 */
package co.ronash.pushe;

import android.content.Context;

import co.ronash.pushe.internal.db.KeyStore;

/**
 * This device's token from the push server and its state: 0 unregistered, 1 registered.
 */
public class SenderInfo {
    private SenderInfo() {
    }

    public static SenderInfo getInstance(Context context) {
        // Holds no state, so a new instance on each call behaves the same as a shared one would.
        return new SenderInfo();
    }

    public void setTokenState(Context context, int state) {
        KeyStore.getInstance(context).putInt("token_state", state);
    }

    public void setToken(Context context, String token) {
        KeyStore.getInstance(context).putString(Constants.getVal(""), token);
    }
}
