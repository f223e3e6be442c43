/*
 * Opens a URL inside WebviewActivity, passing the page URL and the id of the message that
 * triggered it as extras. The factory reads both from the payload, defaulting to empty strings,
 * and toPack writes them back so the action can be rebuilt.
 */
package co.ronash.pushe.action.actions;

import android.content.Context;
import android.content.Intent;

import co.ronash.pushe.Constants;
import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionFactory;
import co.ronash.pushe.action.ActionType;
import co.ronash.pushe.activities.WebviewActivity;
import co.ronash.pushe.util.Pack;

public class WebViewAction extends Action {
    private String webUrl;
    private String originalMsgId;

    @Override
    public void execute(Context context) {
        Intent i = new Intent(context, WebviewActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NEW_TASK allows launching from a non-activity context. NO_HISTORY removes the page from
        // the back stack once the user leaves it.
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        i.putExtra(Constants.getVal(""), webUrl);
        i.putExtra(Constants.getVal(""), originalMsgId);
        i.setAction(Constants.getVal(""));
        context.startActivity(i);
    }

    @Override
    public ActionType getActionType() {
        return ActionType.SHOW_IN_WEBVIEW;
    }

    @Override
    public Pack toPack() {
        Pack result = super.toPack();
        result.putString(Constants.getVal(""), webUrl);
        result.putString(Constants.getVal(""), originalMsgId);
        return result;
    }

    public static class Factory extends ActionFactory {
        @Override
        public Action buildAction(Pack data) {
            WebViewAction action = new WebViewAction();

            action.webUrl = data.getString(Constants.getVal(""), "");
            action.originalMsgId = data.getString(Constants.getVal(""), "");

            return action;
        }
    }
}
