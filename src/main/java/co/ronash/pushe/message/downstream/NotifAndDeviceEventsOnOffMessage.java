/*
 * Reads on and off switches from a server message, one pair of getters for each of the five parts.
 */
package co.ronash.pushe.message.downstream;

import co.ronash.pushe.util.Pack;

/**
 * Five switches: a field that is true turns its part on, false turns it off, and an absent field
 * leaves it as it is.
 */
public class NotifAndDeviceEventsOnOffMessage extends DownstreamMessage {
    public NotifAndDeviceEventsOnOffMessage(Pack data) {
        super(Type.NOTIF_AND_DEVICE_EVENTS_ON_OFF, data);
    }

    private boolean isSwitched(String field, boolean on) {
        // Compares with equals instead of casting. An absent field, a null, or a non-Boolean value
        // such as the string "true" therefore makes both the On and Off getter false, and the part
        // is left as it is. For notif=false, isSetNotifOff is true and isSetNotifOn is false.
        return Boolean.valueOf(on).equals(getData().get(field));
    }

    public boolean isSetNotifOff() {
        return isSwitched("notif", false);
    }

    public boolean isSetNotifOn() {
        return isSwitched("notif", true);
    }

    public boolean isScreenServiceOff() {
        return isSwitched("screen_service", false);
    }

    public boolean isScreenServiceOn() {
        return isSwitched("screen_service", true);
    }

    public boolean isAppChangeReceiverOff() {
        return isSwitched("app_change_receiver", false);
    }

    public boolean isAppChangeReceiverOn() {
        return isSwitched("app_change_receiver", true);
    }

    public boolean isBootReceiverOff() {
        return isSwitched("boot_receiver", false);
    }

    public boolean isBootReceiverOn() {
        return isSwitched("boot_receiver", true);
    }

    public boolean isConnectivityReceiverOff() {
        return isSwitched("connectivity_receiver", false);
    }

    public boolean isConnectivityReceiverOn() {
        return isSwitched("connectivity_receiver", true);
    }
}
