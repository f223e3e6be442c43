/*
 * Starts one of the host app's own activities, named relative to its package, and passes it a
 * single string extra. The factory reads the class name and the extra from the payload with empty
 * defaults, and toPack writes them back. Any failure to find or start the class is logged, not
 * thrown.
 */
package co.ronash.pushe.action.actions;

import android.content.Context;
import android.content.Intent;

import co.ronash.pushe.Constants;
import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionFactory;
import co.ronash.pushe.action.ActionType;
import co.ronash.pushe.internal.log.LogData;
import co.ronash.pushe.internal.log.Logger;
import co.ronash.pushe.util.Pack;

public class UserActivityAction extends Action {
    private String activityClassName;
    private String pusheActivityExtra;

    @Override
    public void execute(Context context) {
        try {
            // The fully qualified name is the app package followed by activityClassName. If the
            // name matches no class, Class.forName throws ClassNotFoundException, which the catch
            // logs.
            Intent i = new Intent(context, Class.forName(context.getPackageName() + "" + activityClassName));
            i.putExtra(Constants.getVal(""), pusheActivityExtra);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(i);
        } catch (Exception e) {
            Logger.warning("Failed to start user activity", new LogData(
                    "error", e.getMessage(),
                    "activity name", activityClassName));
        }
    }

    @Override
    public ActionType getActionType() {
        return ActionType.USER_ACTIVITY;
    }

    @Override
    public Pack toPack() {
        Pack result = super.toPack();
        result.putString(Constants.getVal(""), activityClassName);
        result.putString(Constants.getVal(""), pusheActivityExtra);
        return result;
    }

    public static class Factory extends ActionFactory {
        @Override
        public Action buildAction(Pack data) {
            UserActivityAction action = new UserActivityAction();

            action.activityClassName = data.getString(Constants.getVal(""), "");
            action.pusheActivityExtra = data.getString(Constants.getVal(""), "");

            return action;
        }
    }
}
