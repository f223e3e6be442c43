/*
 * Logs package-change broadcasts with their action and data URI and does nothing else.
 */
package co.ronash.pushe.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import co.ronash.pushe.internal.log.Logger;

public class AppChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.debug("App changed: " + intent.getAction() + " " + intent.getData());
    }
}
