/*
 * Keeps a receiver for screen on and off registered at runtime for as long as the service lives.
 * The system delivers these two broadcasts only to receivers registered this way, not to ones
 * declared in the manifest.
 */
package co.ronash.pushe.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import co.ronash.pushe.receiver.BootAndScreenReceiver;

/**
 * While it runs, screen on and off reach a BootAndScreenReceiver.
 */
public class ScreenStateService extends Service {
    private BootAndScreenReceiver mReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        mReceiver = new BootAndScreenReceiver();
        registerReceiver(mReceiver, filter);
    }

    @Override
    public void onDestroy() {
        // Unregisters the same instance that onCreate registered, so the receiver does not outlive
        // the service.
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is started, not bound, so binding returns null.
        return null;
    }
}
