/*
 * Decides whether to show a dialog message that skips the notification. A welcome dialog shows
 * only once per install of the store, and an update dialog shows only while the installed app is
 * older than the version the message names.
 */
package co.ronash.pushe.message.downstream;

import android.content.Context;
import android.content.pm.PackageManager;

import co.ronash.pushe.internal.db.KeyStore;
import co.ronash.pushe.util.Pack;

public class DialogWhithoutShowingNotif extends DownstreamMessage {
    public DialogWhithoutShowingNotif(Pack data) {
        super(Type.DIALOG_NOT_SHOW_NOTIFICATION, data);
    }

    public boolean isWelcomeMsg() {
        return getData().getBoolean("welcome_msg", false);
    }

    public boolean isUpdateAppNotification() {
        return getData().getBoolean("update_app_notification", false);
    }

    /**
     * True the first time a welcome dialog comes, false after.
     */
    public boolean showWelcomeNotificationMsg(Context context) {
        KeyStore keyStore = KeyStore.getInstance(context);
        // The same call reads the flag and then sets it, so asking twice gives true and then
        // false.
        if (keyStore.getBoolean("welcome_msg_shown", false))
            return false;
        keyStore.putBoolean("welcome_msg_shown", true);
        return true;
    }

    /**
     * True only while the installed version is below the version that the message names.
     */
    public boolean showUpdateAppNotification(Context context) {
        try {
            int installedVersion = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;
            // Without update_version the bound is 0, so any installed versionCode gives false.
            // Installed 5 against a named 7 gives true.
            return installedVersion < getData().getInt("update_version", 0);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found, no update dialog is shown.
            return false;
        }
    }
}
