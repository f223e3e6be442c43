/*
 * Shows a popup dialog by launching PopupDialogActivity with the whole incoming payload as extras.
 * The factory copies the incoming Pack, execute turns it into a Bundle, and toPack merges it into
 * the base serialization so the action can be rebuilt. A shared flag on PopupDialogActivity stops
 * a second dialog from being launched while one is already showing.
 */
package co.ronash.pushe.action.actions;

import android.content.Context;
import android.content.Intent;

import co.ronash.pushe.Constants;
import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionFactory;
import co.ronash.pushe.action.ActionType;
import co.ronash.pushe.activities.PopupDialogActivity;
import co.ronash.pushe.util.Pack;
import co.ronash.pushe.util.PackBundler;

public class DialogAction extends Action {
    private Pack mData;

    @Override
    public void execute(Context context) {
        // The flag is checked and then set, so a second execute while it is true does nothing and
        // that payload is dropped, not queued.
        if (!PopupDialogActivity.isDialogShowing()) {
            PopupDialogActivity.setDialogShowing(true);

            Intent i = new Intent(context, PopupDialogActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            i.putExtras(PackBundler.packToBundle(mData));
            i.setAction(Constants.getVal(""));
            context.startActivity(i);
        }
    }

    @Override
    public ActionType getActionType() {
        return ActionType.DIALOG;
    }

    @Override
    public Pack toPack() {
        Pack result = super.toPack();
        result.putAll(mData);
        return result;
    }

    public static class Factory extends ActionFactory {
        @Override
        public Action buildAction(Pack data) {
            DialogAction action = new DialogAction();
            action.mData = new Pack(data);
            return action;
        }
    }
}
