/*
 * Reads device identifiers. The Android ID is always returned, but the IMEI of either SIM slot is
 * returned only when the app holds READ_PHONE_STATE and the user's consent is stored. The consent
 * is an int in KeyStore, written by setImeiAccess and read by the two static checks.
 */
package co.ronash.pushe.device;

import android.Manifest;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import co.ronash.pushe.internal.db.KeyStore;
import co.ronash.pushe.util.PermissionChecker;

public class DeviceIDHelper {
    /**
     * The stored int is 1 for granted and 0 for refused. Both checks read a missing value as -1,
     * so before the user answers, neither check is true.
     */
    private static final String IMEI_ACCESS = "imei_access";
    private Context mContext;

    public DeviceIDHelper(Context context) {
        mContext = context;
    }

    public String getDeviceId() {
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getIMEI() {
        return getImei(0);
    }

    public String getSecondSimIMEI() {
        return getImei(1);
    }

    /**
     * The IMEI of a SIM slot, only when the app holds READ_PHONE_STATE and the user granted access.
     */
    private String getImei(int slot) {
        // If either check fails, the method returns null rather than throwing, so both IMEI
        // getters can return null.
        if (!PermissionChecker.hasPermission(mContext, Manifest.permission.READ_PHONE_STATE)
                || !imeiAccessGranted(mContext))
            return null;
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        // The slot index is 0 for the first SIM and 1 for the second, as the two public getters
        // pass.
        return telephonyManager.getDeviceId(slot);
    }

    /**
     * Stores the user's answer to the access dialog.
     */
    public static void setImeiAccess(Context context, boolean granted) {
        KeyStore.getInstance(context).putInt(IMEI_ACCESS, granted ? 1 : 0);
    }

    public static boolean imeiAccessGranted(Context context) {
        return KeyStore.getInstance(context).getInt(IMEI_ACCESS, -1) == 1;
    }

    public static boolean imeiAccessRefused(Context context) {
        return KeyStore.getInstance(context).getInt(IMEI_ACCESS, -1) == 0;
    }
}
