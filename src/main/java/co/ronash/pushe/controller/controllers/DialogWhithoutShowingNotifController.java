/*
 * Opens PopupDialogActivity for a dialog-only downstream message, passing the message's data Pack
 * as intent extras. A chain of guards runs first. Any one of these ends the call: the wrong
 * message type, a stored boolean flag set to true, a welcome or update-app message whose own show
 * check fails, or a dialog that is already showing. The static showing flag in PopupDialogActivity
 * is set before launch, so a second message arriving meanwhile is dropped.
 */
package co.ronash.pushe.controller.controllers;

import android.content.Context;
import android.content.Intent;

import co.ronash.pushe.Constants;
import co.ronash.pushe.activities.PopupDialogActivity;
import co.ronash.pushe.controller.DownstreamApiController;
import co.ronash.pushe.internal.db.KeyStore;
import co.ronash.pushe.message.downstream.DialogWhithoutShowingNotif;
import co.ronash.pushe.message.downstream.DownstreamMessage;
import co.ronash.pushe.util.PackBundler;

public class DialogWhithoutShowingNotifController implements DownstreamApiController {
    private Context mContext;

    public DialogWhithoutShowingNotifController(Context context) {
        mContext = context;
    }

    @Override
    public void handleDownstreamMessage(DownstreamMessage downstreamMessage) {
        // The type is checked before the cast below, so a message of a different type returns
        // instead of throwing.
        if (!DownstreamMessage.Type.DIALOG_NOT_SHOW_NOTIFICATION.equals(downstreamMessage.getMessageType()))
            return;

        if (KeyStore.getInstance(mContext).getBoolean(Constants.getVal(""), false))
            return;

        DialogWhithoutShowingNotif dialogWhithoutShowingNotif = (DialogWhithoutShowingNotif) downstreamMessage;

        if (dialogWhithoutShowingNotif.isWelcomeMsg())
            if (!dialogWhithoutShowingNotif.showWelcomeNotificationMsg(mContext))
                return;

        if (dialogWhithoutShowingNotif.isUpdateAppNotification())
            if (!dialogWhithoutShowingNotif.showUpdateAppNotification(mContext))
                return;

        if (PopupDialogActivity.isDialogShowing()) {
            return;
        }
        // The flag is set before startActivity so the check above rejects any message arriving
        // while this dialog is open.
        PopupDialogActivity.setDialogShowing(true);

        Intent dialogIntent = new Intent(mContext, PopupDialogActivity.class);
        dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        dialogIntent.putExtras(PackBundler.packToBundle(dialogWhithoutShowingNotif.getData()));
        dialogIntent.setAction(Constants.getVal(""));

        mContext.startActivity(dialogIntent);

    }

}
