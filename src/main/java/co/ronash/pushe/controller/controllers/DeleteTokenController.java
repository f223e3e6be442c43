/*
 * Responds to a delete-token message by resetting the stored token state to 0, overwriting one
 * KeyStore string and then queuing a fresh registration. Both state changes happen before the task
 * is queued, so registration runs after the values are cleared.
 */
package co.ronash.pushe.controller.controllers;

import android.content.Context;

import co.ronash.pushe.Constants;
import co.ronash.pushe.SenderInfo;
import co.ronash.pushe.controller.DownstreamApiController;
import co.ronash.pushe.internal.db.KeyStore;
import co.ronash.pushe.internal.log.Logger;
import co.ronash.pushe.message.downstream.DownstreamMessage;
import co.ronash.pushe.task.PusheAsyncTask;
import co.ronash.pushe.task.TaskManager;

public class DeleteTokenController implements DownstreamApiController {
    private Context mContext;

    public DeleteTokenController(Context context) {
        mContext = context;
    }

    @Override
    public void handleDownstreamMessage(DownstreamMessage downstreamMessage) {

        SenderInfo senderInfo = SenderInfo.getInstance(mContext);
        senderInfo.setTokenState(mContext, 0);

        Logger.info("");
        KeyStore.getInstance(mContext).putString(Constants.getVal(""), Constants.getVal(""));
        // Registration is queued through TaskManager and uses the Context the task receives, not
        // the stored one.
        TaskManager.getInstance(mContext).asyncTask(new PusheAsyncTask() {
            @Override
            public void run(Context context) {
                RegisterController registerController = new RegisterController(context);
                registerController.register();
            }
        });
    }
}
