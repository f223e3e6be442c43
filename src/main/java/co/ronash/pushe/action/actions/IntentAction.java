/*
 * Builds an Android intent from payload fields and starts it as an activity. The factory reads the
 * action, data URI, categories and resolver packages from a Pack, and toPack writes back only the
 * fields that are set. execute assembles the intent, narrows it to a package if that app is
 * installed, and may pin a component from the resolver list. It launches only if some activity
 * resolves the intent, otherwise it logs a warning. Subclasses preset mAction, mData and mPackage
 * to reuse this path.
 */
package co.ronash.pushe.action.actions;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import co.ronash.pushe.Constants;
import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionFactory;
import co.ronash.pushe.action.ActionType;
import co.ronash.pushe.internal.log.LogData;
import co.ronash.pushe.internal.log.Logger;
import co.ronash.pushe.util.ListPack;
import co.ronash.pushe.util.Pack;

import java.util.ArrayList;
import java.util.List;

public class IntentAction extends Action {
    protected String mAction;
    protected String mData;
    /**
     * Null when the payload had no list; execute and toPack both skip null.
     */
    protected List<String> mCategories;
    /**
     * Package names in order of preference; the first one with a matching activity wins.
     */
    protected List<String> mResolvers;
    protected String mPackage;
    @Override
    public void execute(Context context) {
        Intent intent = new Intent();

        if (mAction != null && !mAction.isEmpty()) {
            intent.setAction(mAction);
        }

        if (mCategories != null && mCategories.size() > 0) {
            for (int i = 0; i < mCategories.size(); i++) {
                intent.addCategory(mCategories.get(i));
            }
        }

        if (mData != null) {
            intent.setData(Uri.parse(mData));
        }

        // The package restriction applies only if that app is installed. Otherwise the intent
        // stays open to any app that handles it, so a missing store app leaves the choice to the
        // system.
        if (mPackage != null) {
            if (appInstalled(mPackage, context))
                intent.setPackage(mPackage);
        }

        // Must follow the action, categories, data and package steps, so the resolver query sees
        // the final intent.
        setIntentResolver(context, intent);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        // Checked first because startActivity throws ActivityNotFoundException when nothing
        // handles the intent.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {

            LogData logData = new LogData("", mAction, "", mData
                    , "", String.valueOf(mCategories));
            Logger.warning("", logData);
        }
    }

    private boolean appInstalled(String packageName, Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // The returned info is unused; only NameNotFoundException signals that the app is not
            // installed.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void setIntentResolver(Context context, Intent intent) {
        if(mResolvers == null || mResolvers.isEmpty()) return;
        // For each preferred package in turn, all activities matching the intent are listed. The
        // first match sets an explicit component and stops. For example, resolvers [a, b] with
        // only b installed pins b's activity. With no match the intent is left unchanged.
        for (String resolverApp : mResolvers) {
            List<ResolveInfo> resolveInfoList;
            resolveInfoList = context.getPackageManager()
                            .queryIntentActivities(intent, 0);
            for (ResolveInfo info : resolveInfoList) {
                if (info.activityInfo.applicationInfo.packageName
                        .equals(resolverApp)) {
                    intent.setComponent(new ComponentName(
                            info.activityInfo.applicationInfo.packageName,
                            info.activityInfo.name));
                    return;
                }
            }
        }
    }

    @Override
    public ActionType getActionType() {
        return ActionType.INTENT;
    }

    @Override
    public Pack toPack() {
        Pack result = super.toPack();
        if (mAction != null) {
            result.putString(Constants.getVal(""),
                    mAction);
        }
        if (mData != null) {
            result.putString(Constants.getVal(""),
                    mData);
        }
        if (mCategories != null) {
            ListPack listPack = new ListPack(mCategories);
            result.putListPack(Constants.getVal(""), listPack);
        }
        if (mResolvers != null) {
            ListPack listPack = new ListPack(mResolvers);
            result.putListPack(Constants.getVal(""), listPack);
        }
        if (mPackage != null && !mPackage.isEmpty()) {
            result.putString(Constants.getVal(""), mPackage);
        }

        return result;
    }

    public static class Factory extends ActionFactory {
        @Override
        public Action buildAction(Pack data) {
            IntentAction action = new IntentAction();

            action.mAction = data.getString(Constants.getVal(""), null);
            action.mData = data.getString(Constants.getVal(""), null);

            ListPack categoriesListPack = data.getListPack(Constants.getVal(""), null);
            if (categoriesListPack != null) {
                action.mCategories = new ArrayList<>();
                for (int i = 0; i < categoriesListPack.size(); i++) {
                    action.mCategories.add(categoriesListPack.getString(i));
                }
            }

            // The catch turns a single string into a one-element list, so execute treats both
            // forms the same way.
            try {
                ListPack resolversListPack = data.getListPack(Constants.getVal(""), null);
                if (resolversListPack != null) {
                    action.mResolvers = new ArrayList<>();
                    for (int i = 0; i < resolversListPack.size(); i++) {
                        action.mResolvers.add(resolversListPack.getString(i));
                    }
                }
            } catch (ClassCastException ex){
                // resolvers may be sent as a single string instead of a list
                String resolversString = data.getString(Constants.getVal(""), null);
                if (resolversString != null) {
                    action.mResolvers = new ArrayList<>();
                    action.mResolvers.add(resolversString);
                }
            }

            return action;
        }
    }
}
