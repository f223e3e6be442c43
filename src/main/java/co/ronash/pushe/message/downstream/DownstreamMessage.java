/*
 * Base for messages that the server pushes to the device: a type tag plus the raw Pack, which
 * subclasses read with typed getters.
 */
package co.ronash.pushe.message.downstream;

import co.ronash.pushe.util.Pack;

public class DownstreamMessage {
    /**
     * Each subclass shown passes its own constant to the constructor, so the tag matches the
     * class.
     */
    public enum Type {
        ASK_USER_PERMISSION, CONNECTIVITY_INFO, CONSTANT_DEVICE_DATA, DELETE_TOKEN, DETECT_USER_ACTIVITY,
        DIALOG_NOT_SHOW_NOTIFICATION, NOTIF_AND_DEVICE_EVENTS_ON_OFF, NOTIF_PUBLISH_STAT
    }

    private final Type mMessageType;
    private final Pack mData;

    public DownstreamMessage(Type messageType, Pack data) {
        mMessageType = messageType;
        mData = data;
    }

    public Type getMessageType() {
        return mMessageType;
    }

    public Pack getData() {
        return mData;
    }
}
