/*
 * Base for actions that a push message can trigger: execute performs the action on a Context, and
 * toPack gives a Pack that subclasses extend with their own values.
 */
package co.ronash.pushe.action;

import android.content.Context;

import co.ronash.pushe.util.Pack;

public abstract class Action {
    public abstract void execute(Context context);

    public abstract ActionType getActionType();

    /**
     * A new pack naming the action's type; subclasses add their values.
     */
    public Pack toPack() {
        Pack pack = new Pack();
        pack.putString("action_type", getActionType().toString());
        return pack;
    }
}
