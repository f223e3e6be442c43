/*
 * Opens a URL with ACTION_VIEW through IntentAction, optionally limited to one app package taken
 * from the payload. toPack adds the URL under its own key on top of the fields IntentAction
 * already writes.
 */
package co.ronash.pushe.action.actions;

import android.content.Intent;

import co.ronash.pushe.Constants;
import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionFactory;
import co.ronash.pushe.action.ActionType;
import co.ronash.pushe.util.Pack;

public class UrlAction extends IntentAction {
    @Override
    public ActionType getActionType() {
        return ActionType.URL;
    }

    @Override
    public Pack toPack() {
        Pack result = super.toPack();
        result.putString(Constants.getVal(""), mData);
        return result;
    }

    public static class Factory extends ActionFactory {
        @Override
        public Action buildAction(Pack data) {
            UrlAction action = new UrlAction();

            action.mData = data.getString(Constants.getVal(""), "");
            action.mAction = Intent.ACTION_VIEW;
            String packageName = data.getString(Constants.getVal(""));
            // An empty or absent package leaves mPackage null, so any app that can view the URL
            // may handle it.
            if (packageName != null && !packageName.isEmpty())
                action.mPackage = packageName;

            return action;
        }
    }
}
