/*
 * Shows an OK/Cancel dialog and stores the user's answer through DeviceIDHelper.setImeiAccess: OK
 * stores granted and Cancel stores refused. DeviceIDHelper.getImei reads that answer before it
 * returns an IMEI. Closing the dialog any other way, such as with the back key, fires neither
 * button, so nothing is stored and neither imeiAccessGranted nor imeiAccessRefused becomes true.
 */
package co.ronash.pushe.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import co.ronash.pushe.Constants;
import co.ronash.pushe.device.DeviceIDHelper;

/**
 * Asks the user for access to the device's IMEI and stores the answer.
 */
public class RequestAccessDialogActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setTitle(getIntent().getStringExtra(Constants.getVal("")))
                .setMessage(getIntent().getStringExtra(Constants.getVal("")))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DeviceIDHelper.setImeiAccess(RequestAccessDialogActivity.this, true);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DeviceIDHelper.setImeiAccess(RequestAccessDialogActivity.this, false);
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Dismiss also follows either button, so the activity finishes only after
                        // the click handler has stored the answer.
                        finish();
                    }
                })
                .show();
    }
}
