/*
 * Handles a permission-request message in one of three ways: it switches off IMEI reading, reports
 * that a permission is missing, or opens a consent dialog. The checks run in order, and each early
 * return skips everything after it. The dialog opens only when the permission is held and the user
 * has not already answered the current or a newer terms version, unless the message forces it.
 */
package co.ronash.pushe.controller.controllers;

import android.content.Context;
import android.content.Intent;

import co.ronash.pushe.Constants;
import co.ronash.pushe.activities.RequestAccessDialogActivity;
import co.ronash.pushe.controller.DownstreamApiController;
import co.ronash.pushe.device.DeviceIDHelper;
import co.ronash.pushe.internal.db.KeyStore;
import co.ronash.pushe.message.downstream.AskUserPermissionMessage;
import co.ronash.pushe.message.downstream.DownstreamMessage;
import co.ronash.pushe.network.SendManager;
import co.ronash.pushe.util.Pack;
import co.ronash.pushe.util.PermissionChecker;

public class AskUserPermissionController implements DownstreamApiController {
    private Context mContext;

    public AskUserPermissionController(Context context){
        mContext = context;
    }

    @Override
    public void handleDownstreamMessage(DownstreamMessage downstreamMessage) {
        AskUserPermissionMessage askUserPermissionMessage = (AskUserPermissionMessage) downstreamMessage;

        // When the message turns IMEI reading off, a stored int flag is set to 0 and nothing else
        // happens.
        if(askUserPermissionMessage.isSetGetImeiOff()){
            KeyStore.getInstance(mContext).putInt(Constants.getVal(""),
                    0);
            return;
        }

        // Without the checked permission, a single-entry Pack is sent through SendManager and no
        // dialog is shown.
        if(!PermissionChecker.hasPermission(mContext, "")){
            Pack pack = new Pack();
            pack.putString(Constants.getVal(""),
                    Constants.getVal(""));
            SendManager.getInstance(mContext).send(Constants.getVal(""), pack);
            return;
        }

        // The value is -1 when no terms version has been stored yet, so any message version of 0
        // or higher counts as newer below.
        int lastTermsVersion = KeyStore.getInstance(mContext).getInt(Constants.getVal(""), -1);

        // The dialog is skipped only if an answer (refused or granted) is already recorded,
        // showAnyway is false and the message's version is not newer. For example, with 3 stored,
        // a message with version 3 is skipped and one with version 4 shows the dialog again.
        if((DeviceIDHelper.imeiAccessRefused(mContext) || DeviceIDHelper.imeiAccessGranted(mContext)) &&
                !askUserPermissionMessage.isShowAnyway() && askUserPermissionMessage.getTermsVersion() <= lastTermsVersion)
            return;

        Intent dialogIntent = new Intent(mContext, RequestAccessDialogActivity.class);
        // NEW_TASK is required to start an activity from a Context that is not an Activity;
        // NO_HISTORY keeps the dialog out of the back stack.
        dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        dialogIntent.putExtra(Constants.getVal(""),
                askUserPermissionMessage.getPrivacyMsg());

        dialogIntent.putExtra(Constants.getVal(""),
                askUserPermissionMessage.getPrivacyTitle());

        // The icon and the two button texts are added only when non-empty, so absent values leave
        // the extra unset rather than set to an empty string.
        if (askUserPermissionMessage.getDialogIcon() != null && !askUserPermissionMessage.getDialogIcon().isEmpty())
            dialogIntent.putExtra(Constants.getVal(""), askUserPermissionMessage.getDialogIcon());

        if (askUserPermissionMessage.getOkBtnTxt() != null && !askUserPermissionMessage.getOkBtnTxt().isEmpty())
            dialogIntent.putExtra(Constants.getVal(""), askUserPermissionMessage.getOkBtnTxt());

        if (askUserPermissionMessage.getCancelBtnTxt() != null && !askUserPermissionMessage.getCancelBtnTxt().isEmpty())
            dialogIntent.putExtra(Constants.getVal(""), askUserPermissionMessage.getCancelBtnTxt());

        // The version is recorded before the launch, whatever the user later chooses, and feeds
        // the comparison for the next message.
        KeyStore.getInstance(mContext).putInt(Constants.getVal(""),
                askUserPermissionMessage.getTermsVersion());


        mContext.startActivity(dialogIntent);

    }

}
