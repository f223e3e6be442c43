/*
 * Registers the device synchronously. It builds a register message, posts it through
 * UpstreamSender, and stores the reply body as the token. Because sendMessage blocks on the
 * network, register has to be called off the main thread.
 */
package co.ronash.pushe.controller.controllers;

import android.content.Context;

import co.ronash.pushe.SenderInfo;
import co.ronash.pushe.device.DeviceIDHelper;
import co.ronash.pushe.internal.log.Logger;
import co.ronash.pushe.message.upstream.UpstreamMessageFactory;
import co.ronash.pushe.network.UpstreamSender;
import co.ronash.pushe.util.Pack;

public class RegisterController {
    private Context mContext;

    public RegisterController(Context context) {
        mContext = context;
    }

    /**
     * Registers this device with the push server; the reply is the device's new token.
     */
    public void register() {
        Pack pack = new Pack();
        pack.putString("type", "register");
        pack.putString("msg_id", UpstreamMessageFactory.generateMsgId());
        pack.putString("device_id", new DeviceIDHelper(mContext).getDeviceId());
        pack.putString("package", mContext.getPackageName());

        // Blocks until the server answers. Null means the post failed, and UpstreamSender has
        // already logged why.
        String token = new UpstreamSender(mContext).sendMessage(pack);
        // A failed or empty reply returns before anything is written, so any token and state
        // stored earlier stay as they were.
        if (token == null || token.isEmpty()) {
            Logger.warning("Registration got no token");
            return;
        }
        SenderInfo senderInfo = SenderInfo.getInstance(mContext);
        // The state is set to 1 only on this path, after a non-empty token has come back.
        senderInfo.setToken(mContext, token);
        senderInfo.setTokenState(mContext, 1);
    }
}
