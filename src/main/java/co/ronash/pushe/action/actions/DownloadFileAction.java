/*
 * Downloads a file from a URL into the app's private files directory as temp.apk, then asks the
 * system to install it. The action only holds the URL; the nested DownloadFile shows an ongoing
 * notification, streams the response to disk, cancels the notification and starts an install
 * intent. From Android N on, the file is shared through a PusheProvider content URI; on older
 * versions it is shared as a world-readable file URI.
 */
package co.ronash.pushe.action.actions;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import co.ronash.pushe.Constants;
import co.ronash.pushe.R;
import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionFactory;
import co.ronash.pushe.action.ActionType;
import co.ronash.pushe.internal.log.Logger;
import co.ronash.pushe.provider.PusheProvider;
import co.ronash.pushe.util.IdGenerator;
import co.ronash.pushe.util.Pack;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadFileAction extends Action {
    /**
     * This is an empty string when the payload lacks the key. new URL then throws, and the error
     * is logged.
     */
    private String downloadUrl;

    @Override
    public void execute(Context context) {
        new DownloadFile().downloadFile(context, downloadUrl);
    }

    @Override
    public ActionType getActionType() {
        return ActionType.DOWNLOAD;
    }

    @Override
    public Pack toPack() {
        Pack result = super.toPack();
        result.putString(Constants.getVal(""), downloadUrl);
        return result;
    }

    public static class DownloadFile {
        /**
         * Kept as fields so the outer catch can cancel the same notification that was shown.
         */
        private NotificationManager notificationManager;
        private int downloadNotifId;

        public void downloadFile(Context context, String downloadUrl) {
            File file = new File(context.getFilesDir().getAbsolutePath() + "/temp.apk");

            try {
                if (file.exists()) {
                    file.delete();
                } else {
                    file.createNewFile();
                }

                // Has its own try, so a notification failure only logs a warning and the download
                // still runs.
                try {
                    notificationManager = (NotificationManager)
                            context.getSystemService(Context.NOTIFICATION_SERVICE);

                    downloadNotifId = IdGenerator.generateIntegerId();

                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
                    mBuilder.setSmallIcon(R.drawable.ic_file_download);
                    mBuilder.setContentTitle("");
                    mBuilder.setContentText("");
                    mBuilder.setContentIntent(PendingIntent.getActivity(context, 0, new Intent(), 0));
                    mBuilder.setAutoCancel(false);

                    // The bar is indeterminate: with the last argument true, 100 and 10 are not
                    // shown, since no byte counts are reported.
                    mBuilder.setProgress(100, 10, true);

                    // Ongoing with auto-cancel off, so it stays until cancel is called after the
                    // write or on error.
                    mBuilder.setOngoing(true);

                    notificationManager.notify(downloadNotifId, mBuilder.build());
                } catch (Exception e) {
                    Logger.warning("Can't show download started notification. " +
                            e.getLocalizedMessage());
                }

                URL url = new URL(downloadUrl);
                URLConnection urlConnection = url.openConnection();
                urlConnection.setUseCaches(false);
                urlConnection.connect();

                InputStream input = new BufferedInputStream(urlConnection.getInputStream());
                FileOutputStream output;

                // Copies in 1 KB chunks, and read returns -1 at end of stream. For example, a
                // 2500-byte body is written as 1024, 1024 and 452 bytes.
                byte data[] = new byte[1024];
                int count;

                // From N on, apps targeting N or later cannot hand file URIs to other apps. So
                // here the file stays private and is exposed through a content URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    output = context.openFileOutput("temp.apk", Context.MODE_PRIVATE);

                    try {
                        while ((count = input.read(data)) > 0) {
                            output.write(data, 0, count);
                        }
                    } finally {
                        // finally closes both streams even when a read or write fails; the
                        // exception then reaches the outer catch.
                        output.close();
                        input.close();
                    }

                    notificationManager.cancel(downloadNotifId);

                    File filesDir = new File(context.getFilesDir().getAbsolutePath());
                    File newFile = new File(filesDir, "temp.apk");
                    Uri fileUri = PusheProvider.getUriForFile(context, context.getPackageName() + ".co.ronash.pushe.pusheprovider", newFile);

                    Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                    // The read grant lets the installer open the private file through the content
                    // URI. NEW_TASK is needed to start an activity from a non-activity context.
                    intent.setData(fileUri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);

                    context.startActivity(intent);
                } else {
                    output = context.openFileOutput("temp.apk", Context.MODE_WORLD_READABLE);

                    try {
                        while ((count = input.read(data)) > 0) {
                            output.write(data, 0, count);
                        }
                    } finally {
                        output.close();
                        input.close();
                    }

                    notificationManager.cancel(downloadNotifId);

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                Logger.warning("Error in executing download action", e);

                notificationManager.cancel(downloadNotifId);
            }
        }
    }

    public static class Factory extends ActionFactory {
        @Override
        public Action buildAction(Pack data) {
            DownloadFileAction action = new DownloadFileAction();

            action.downloadUrl = data.getString(Constants.getVal(""), "");

            return action;
        }
    }
}
