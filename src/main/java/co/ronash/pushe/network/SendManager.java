/*
 * Queues a message for the push server. It copies the caller's Pack, stamps it with the type and a
 * new msg_id, and posts it on TaskManager's background thread, where the reply is discarded.
 */
package co.ronash.pushe.network;

import android.content.Context;

import co.ronash.pushe.message.upstream.UpstreamMessageFactory;
import co.ronash.pushe.task.PusheAsyncTask;
import co.ronash.pushe.task.TaskManager;
import co.ronash.pushe.util.Pack;

public class SendManager {
    private final Context mContext;

    private SendManager(Context context) {
        mContext = context;
    }

    public static SendManager getInstance(Context context) {
        return new SendManager(context);
    }

    /**
     * Sends the pack, with its type and a new message id, to the push server in the background.
     */
    public void send(String type, Pack pack) {
        // The copy lets the caller keep changing its own pack without affecting what is sent. It
        // is a shallow copy, so nested values are still shared.
        final Pack message = new Pack(pack);
        message.putString("type", type);
        message.putString("msg_id", UpstreamMessageFactory.generateMsgId());
        TaskManager.getInstance(mContext).asyncTask(new PusheAsyncTask() {
            @Override
            public void run(Context context) {
                // A failure is only logged by UpstreamSender; nothing is retried.
                new UpstreamSender(context).sendMessage(message);
            }
        });
    }
}
