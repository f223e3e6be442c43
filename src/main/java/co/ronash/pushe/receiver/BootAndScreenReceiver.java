/*
 * Receives boot and screen broadcasts and logs each one. After boot it starts ScreenStateService
 * unless a stored flag says not to.
 */
package co.ronash.pushe.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import co.ronash.pushe.Constants;
import co.ronash.pushe.internal.db.KeyStore;
import co.ronash.pushe.internal.log.Logger;
import co.ronash.pushe.service.ScreenStateService;

public class BootAndScreenReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.debug("Device event: " + intent.getAction());
        // Screen on and off events arrive while ScreenStateService has this receiver registered,
        // and they are only logged. The flag defaults to false, so the service starts unless the
        // flag was set to true.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())
                && !KeyStore.getInstance(context).getBoolean(Constants.getVal(""), false)) {
            context.startService(new Intent(context, ScreenStateService.class));
        }
    }
}
