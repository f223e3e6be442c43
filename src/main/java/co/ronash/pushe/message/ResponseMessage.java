/*
 * Wraps the Pack that a server reply carries. The Pack is kept as it was passed in, not copied.
 */
package co.ronash.pushe.message;

import co.ronash.pushe.util.Pack;

/**
 * The reply to an upstream message.
 */
public class ResponseMessage {
    private final Pack mData;

    public ResponseMessage(Pack data) {
        mData = data;
    }

    public Pack getData() {
        return mData;
    }
}
