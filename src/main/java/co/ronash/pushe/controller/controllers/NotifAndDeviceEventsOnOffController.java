/*
 * Applies a remote on/off command to five features: notification display, ScreenStateService and
 * three broadcast receivers. Each feature is handled on its own, so one message can change several
 * at once. A feature whose off and on flags are both unset is left as it is. The notification and
 * screen-service choices are kept as KeyStore booleans. The receivers are switched by enabling or
 * disabling their manifest components through PackageManager, a setting that persists across
 * restarts.
 */
package co.ronash.pushe.controller.controllers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import co.ronash.pushe.Constants;
import co.ronash.pushe.controller.DownstreamApiController;
import co.ronash.pushe.internal.db.KeyStore;
import co.ronash.pushe.internal.log.Logger;
import co.ronash.pushe.message.downstream.DownstreamMessage;
import co.ronash.pushe.message.downstream.NotifAndDeviceEventsOnOffMessage;
import co.ronash.pushe.receiver.AppChangeReceiver;
import co.ronash.pushe.receiver.BootAndScreenReceiver;
import co.ronash.pushe.receiver.ConnectivityReceiver;
import co.ronash.pushe.service.ScreenStateService;

public class NotifAndDeviceEventsOnOffController implements DownstreamApiController {
    private Context mContext;

    public NotifAndDeviceEventsOnOffController(Context context){
        mContext = context;
    }

    @Override
    public void handleDownstreamMessage(DownstreamMessage downstreamMessage) {

        NotifAndDeviceEventsOnOffMessage notifAndDeviceEventsOnOffMessage = (NotifAndDeviceEventsOnOffMessage) downstreamMessage;

        //Notifications issues
        if (notifAndDeviceEventsOnOffMessage.isSetNotifOff()) {
            KeyStore.getInstance(mContext).putBoolean(Constants.getVal(""), true);
        } else if (notifAndDeviceEventsOnOffMessage.isSetNotifOn()){
            KeyStore.getInstance(mContext).putBoolean(Constants.getVal(""), false);
        }

        //ScreenStateService issues
        if (notifAndDeviceEventsOnOffMessage.isScreenServiceOff()) {
            // The boolean records that the service is turned off, and stopService ends any running
            // instance straight away.
            KeyStore.getInstance(mContext).putBoolean(Constants.getVal(""),
                    true);
            mContext.stopService(new Intent(mContext, ScreenStateService.class));
        } else if (notifAndDeviceEventsOnOffMessage.isScreenServiceOn()){
            KeyStore.getInstance(mContext).putBoolean(Constants.getVal(""),
                    false);
            // Turning the service back on clears the flag and starts the service in the same call.
            mContext.startService(new Intent(mContext, ScreenStateService.class));
        }

        //App Change Receiver issues
        if (notifAndDeviceEventsOnOffMessage.isAppChangeReceiverOff()) {
            changeComponentState(new ComponentName(mContext, AppChangeReceiver.class.getName()), true);
        } else if (notifAndDeviceEventsOnOffMessage.isAppChangeReceiverOn()){
            changeComponentState(new ComponentName(mContext, AppChangeReceiver.class.getName()), false);
        }

        //Boot and screen receiver issues
        if (notifAndDeviceEventsOnOffMessage.isBootReceiverOff()) {
            changeComponentState(new ComponentName(mContext, BootAndScreenReceiver.class.getName()), true);
        } else if (notifAndDeviceEventsOnOffMessage.isBootReceiverOn()){
            changeComponentState(new ComponentName(mContext, BootAndScreenReceiver.class.getName()), false);
        }

        //Connectivity changes issues
        if (notifAndDeviceEventsOnOffMessage.isConnectivityReceiverOff()) {
            changeComponentState(new ComponentName(mContext, ConnectivityReceiver.class.getName()), true);
        } else if (notifAndDeviceEventsOnOffMessage.isConnectivityReceiverOn()){
            changeComponentState(new ComponentName(mContext, ConnectivityReceiver.class.getName()), false);
        }

    }

    /**
     * Maps disable to COMPONENT_ENABLED_STATE_DISABLED and anything else to ENABLED. DONT_KILL_APP
     * stops the system from killing the app process when the setting changes. The explicit ENABLED
     * state overrides the manifest's android:enabled default, so an "on" command leaves the
     * component explicitly enabled rather than restoring that default.
     */
    private void changeComponentState(ComponentName componentName, boolean disable){
        if (disable) {
            mContext.getPackageManager().setComponentEnabledSetting(componentName
                    , PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            Logger.debug(componentName.getClassName() + "");
        } else {
            mContext.getPackageManager().setComponentEnabledSetting(componentName
                    , PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            Logger.debug(componentName.getClassName() + "");
        }
    }
}
