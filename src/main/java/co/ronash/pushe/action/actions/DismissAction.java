/*
 * Its factory ignores the incoming payload and returns a fresh instance. It adds no fields to the
 * base serialization, so only its type is recorded.
 */
package co.ronash.pushe.action.actions;

import android.content.Context;

import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionFactory;
import co.ronash.pushe.action.ActionType;
import co.ronash.pushe.util.Pack;

/**
 * An action that does nothing when executed.
 */
public class DismissAction extends Action {
    @Override
    public void execute(Context context) {
        // do nothing!
    }

    @Override
    public ActionType getActionType() {
        return ActionType.DISMISS;
    }

    public static class Factory extends ActionFactory {
        @Override
        public Action buildAction(Pack data) {
            return new DismissAction();
        }
    }
}
