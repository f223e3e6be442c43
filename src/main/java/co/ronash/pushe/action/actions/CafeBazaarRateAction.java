/*
 * Opens the store details page for the running app through IntentAction. The factory fixes the
 * intent action and the target store package, and execute builds the data URI just before the
 * intent is sent.
 */
package co.ronash.pushe.action.actions;

import android.content.Context;
import android.content.Intent;

import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionFactory;
import co.ronash.pushe.action.ActionType;
import co.ronash.pushe.util.Pack;

public class CafeBazaarRateAction extends IntentAction {
    private final static String CAFE_BAZAAR_PACKAGE = "com.farsitel.bazaar";
    @Override
    public void execute(Context context) {
        // This is built at run time because the package name comes from the Context. For example,
        // package com.example.app gives a details URI ending in id=com.example.app.
        mData = "bazaar://details?id=" + context.getPackageName();
        super.execute(context);
    }

    @Override
    public ActionType getActionType() {
        return ActionType.CAFE_BAZAAR_RATE;
    }

    public static class Factory extends ActionFactory {
        @Override
        public Action buildAction(Pack data) {
            CafeBazaarRateAction action = new CafeBazaarRateAction();

            action.mAction = Intent.ACTION_EDIT;
            action.mPackage = CAFE_BAZAAR_PACKAGE;

            return action;
        }
    }
}
