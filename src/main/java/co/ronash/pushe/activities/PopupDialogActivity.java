/*
 * Shows an alert with one close button for the title and content extras of its starting intent,
 * and finishes when the alert goes away.
 */
package co.ronash.pushe.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import co.ronash.pushe.R;

/**
 * Shows one dialog at a time, with the title and content of its extras.
 */
public class PopupDialogActivity extends Activity {
    /**
     * Process-wide flag that callers check before they start another popup. This class only ever
     * clears it, so the true value comes from whoever starts the activity.
     */
    private static boolean sDialogShowing;

    public static boolean isDialogShowing() {
        return sDialogShowing;
    }

    public static void setDialogShowing(boolean dialogShowing) {
        sDialogShowing = dialogShowing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setTitle(getIntent().getStringExtra("title"))
                .setMessage(getIntent().getStringExtra("content"))
                .setPositiveButton(R.string.pushe_close_dialog, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // The close button has a null listener, so this dismiss callback is what
                        // clears the flag, and clearing it lets the next popup start.
                        setDialogShowing(false);
                        finish();
                    }
                })
                .show();
    }
}
