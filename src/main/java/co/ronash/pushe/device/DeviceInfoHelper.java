/*
 * Reports hardware facts: brand and model from Build, and the display's size in pixels.
 */
package co.ronash.pushe.device;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

public class DeviceInfoHelper {
    private Context mContext;

    public DeviceInfoHelper(Context context) {
        mContext = context;
    }

    public String getDeviceBrand() {
        return Build.BRAND;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public Point getScreenSize() {
        Point size = new Point();
        ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
        return size;
    }
}
