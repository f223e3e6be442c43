/*
 * Drives the downstream-message controllers, the boot receiver, ScreenStateService and KeyStore
 * inside Robolectric's application, then checks what they did: KeyStore values, the activities and
 * services the shadow application records as started or stopped, and receiver enable states in the
 * package manager. Every test uses the one Application and the KeyStore obtained from it. Started
 * activities are read one at a time through next(), so each check uses up the intent it looks at.
 * The static pack helper builds message payloads, and UpstreamTest reuses it.
 */
package co.ronash.pushe.controller.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import co.ronash.pushe.activities.PopupDialogActivity;
import co.ronash.pushe.activities.RequestAccessDialogActivity;
import co.ronash.pushe.device.DeviceIDHelper;
import co.ronash.pushe.internal.db.KeyStore;
import co.ronash.pushe.message.downstream.AskUserPermissionMessage;
import co.ronash.pushe.message.downstream.ConnectivityInfoMessage;
import co.ronash.pushe.message.downstream.DialogWhithoutShowingNotif;
import co.ronash.pushe.message.downstream.DownstreamMessage;
import co.ronash.pushe.message.downstream.NotifAndDeviceEventsOnOffMessage;
import co.ronash.pushe.receiver.AppChangeReceiver;
import co.ronash.pushe.receiver.BootAndScreenReceiver;
import co.ronash.pushe.receiver.ConnectivityReceiver;
import co.ronash.pushe.service.ScreenStateService;
import co.ronash.pushe.util.Pack;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ControllersTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the instance KeyStore.getInstance returns for this application; the tests seed and
     * read controller state through it.
     */
    private final KeyStore keyStore = KeyStore.getInstance(app);

    @After
    public void tearDown() {
        // Resets PopupDialogActivity's static showing flag, which a started popup leaves set;
        // without the reset, a later test's dialog would be blocked, as the second message in
        // dialogWithoutNotificationShowsOneDialogOfItsType is.
        PopupDialogActivity.setDialogShowing(false);
    }

    /**
     * Reads arguments as alternating key and value, so pack("terms_version", 2, "show_anyway",
     * true) holds two entries and pack() is empty. An odd count throws
     * ArrayIndexOutOfBoundsException on the last key, and a key that is not a String throws
     * ClassCastException.
     */
    static Pack pack(Object... keyAndValue) {
        Pack pack = new Pack();
        for (int i = 0; i < keyAndValue.length; i += 2) pack.put((String) keyAndValue[i], keyAndValue[i + 1]);
        return pack;
    }

    private Intent next() {
        // Pops the next started-activity intent, or returns null once none are left, so two calls
        // never return the same intent.
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Builds RequestAccessDialogActivity from the controller's intent and expects its alert to
     * carry the title both calling messages give as privacy_title. It then clicks the given button
     * and checks that the activity finishes.
     */
    private void answerAccessDialog(Intent ask, int button) {
        RequestAccessDialogActivity dialog = Robolectric.buildActivity(RequestAccessDialogActivity.class, ask).setup().get();
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Privacy", shadowOf(shown).getTitle());
        shown.getButton(button).performClick();
        // Runs the work the click posted to the main looper, so the answer is stored and finish()
        // has been called before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void askUserPermissionWithImeiOffStoresItAndAsksNothing() {
        // Seeding 5 shows that the later 0 was written by the controller, not just left unset; -1
        // as the read default also tells a missing key apart.
        keyStore.putInt("", 5);
        new AskUserPermissionController(app).handleDownstreamMessage(
                new AskUserPermissionMessage(pack("set_get_imei_off", true)));
        assertEquals(0, keyStore.getInt("", -1));
        assertNull(next());
    }

    /**
     * The controller asks once for each terms version: a second version-2 message starts nothing,
     * show_anyway forces the dialog again, and version 3 asks afresh, where refusing turns granted
     * off and refused on.
     */
    @Test
    public void askUserPermissionAsksOncePerTermsVersionUnlessShownAnyway() {
        // With the permission granted, the controller starts the dialog;
        // UpstreamTest.askUserPermissionWithoutThePermissionReportsIt covers the report it sends
        // without it.
        shadowOf(app).grantPermissions("");
        AskUserPermissionController controller = new AskUserPermissionController(app);
        controller.handleDownstreamMessage(new AskUserPermissionMessage(pack("terms_version", 2, "privacy_title", "Privacy")));
        Intent ask = next();
        assertEquals(RequestAccessDialogActivity.class.getName(), ask.getComponent().getClassName());
        answerAccessDialog(ask, AlertDialog.BUTTON_POSITIVE);
        assertTrue(DeviceIDHelper.imeiAccessGranted(app));

        controller.handleDownstreamMessage(new AskUserPermissionMessage(pack("terms_version", 2)));
        assertNull(next());
        controller.handleDownstreamMessage(new AskUserPermissionMessage(pack("terms_version", 2, "show_anyway", true)));
        // This dialog is only popped, not answered, so the grant from version 2 still holds when
        // version 3 arrives.
        assertTrue(next() != null);
        controller.handleDownstreamMessage(new AskUserPermissionMessage(pack("terms_version", 3, "privacy_title", "Privacy")));
        answerAccessDialog(next(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(DeviceIDHelper.imeiAccessRefused(app));
        assertFalse(DeviceIDHelper.imeiAccessGranted(app));
    }

    @Test
    public void connectivityInfoStoresTheThreshold() {
        new ConnectivityInfoController(app).handleDownstreamMessage(new ConnectivityInfoMessage(pack("threshold", 40)));
        assertEquals(40, keyStore.getInt("", -1));
    }

    @Test
    public void dialogWithoutNotificationShowsOneDialogOfItsType() {
        DialogWhithoutShowingNotifController controller = new DialogWhithoutShowingNotifController(app);
        // A message of another type (DELETE_TOKEN) is ignored and starts no activity.
        controller.handleDownstreamMessage(new DownstreamMessage(DownstreamMessage.Type.DELETE_TOKEN, pack()));
        assertNull(next());
        controller.handleDownstreamMessage(new DialogWhithoutShowingNotif(pack("title", "Hi", "content", "Play")));
        Intent shown = next();
        assertEquals(PopupDialogActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("Play", shown.getStringExtra("content"));
        // The first popup's showing flag is still set here, so this second dialog starts nothing.
        controller.handleDownstreamMessage(new DialogWhithoutShowingNotif(pack("title", "Again")));
        assertNull(next());
    }

    @Test
    public void dialogWithoutNotificationShowsNothingWhileNotificationsAreOff() {
        // notifAndDeviceEventsSwitchTheFlagsServiceAndReceivers shows that "notif" false writes
        // true to this same boolean; with it set, the controller starts no popup.
        keyStore.putBoolean("", true);
        new DialogWhithoutShowingNotifController(app).handleDownstreamMessage(new DialogWhithoutShowingNotif(pack()));
        assertNull(next());
    }

    @Test
    public void welcomeDialogShowsOnlyTheFirstTime() {
        DialogWhithoutShowingNotifController controller = new DialogWhithoutShowingNotifController(app);
        controller.handleDownstreamMessage(new DialogWhithoutShowingNotif(pack("welcome_msg", true)));
        assertTrue(next() != null);
        // Clearing the flag by hand leaves only the welcome rule to block the second message.
        PopupDialogActivity.setDialogShowing(false);
        controller.handleDownstreamMessage(new DialogWhithoutShowingNotif(pack("welcome_msg", true)));
        assertNull(next());
    }

    @Test
    public void updateDialogShowsOnlyForANewerVersion() {
        DialogWhithoutShowingNotifController controller = new DialogWhithoutShowingNotifController(app);
        controller.handleDownstreamMessage(new DialogWhithoutShowingNotif(
                pack("update_app_notification", true, "update_version", 1)));
        // update_version 1 starts nothing, while 2 starts a dialog. No popup came from the first
        // message, so the showing flag cannot be what blocked it.
        assertNull(next());
        controller.handleDownstreamMessage(new DialogWhithoutShowingNotif(
                pack("update_app_notification", true, "update_version", 2)));
        assertTrue(next() != null);
    }

    /**
     * Checks the enabled setting of all three manifest receivers, so a single message must switch
     * each of them.
     */
    private void assertReceiversAre(int state) {
        for (Class<?> receiver : new Class<?>[] {AppChangeReceiver.class, BootAndScreenReceiver.class, ConnectivityReceiver.class})
            assertEquals(state, app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, receiver)));
    }

    @Test
    public void notifAndDeviceEventsSwitchTheFlagsServiceAndReceivers() {
        NotifAndDeviceEventsOnOffController controller = new NotifAndDeviceEventsOnOffController(app);
        // "notif" false stores true in the KeyStore boolean, which is the inverse. screen_service
        // false stops ScreenStateService, and each receiver key set to false disables its
        // receiver.
        controller.handleDownstreamMessage(new NotifAndDeviceEventsOnOffMessage(pack("notif", false,
                "screen_service", false, "app_change_receiver", false, "boot_receiver", false, "connectivity_receiver", false)));
        assertTrue(keyStore.getBoolean("", false));
        assertEquals(ScreenStateService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertReceiversAre(PackageManager.COMPONENT_ENABLED_STATE_DISABLED);

        controller.handleDownstreamMessage(new NotifAndDeviceEventsOnOffMessage(pack("notif", true,
                "screen_service", true, "app_change_receiver", true, "boot_receiver", true, "connectivity_receiver", true)));
        assertFalse(keyStore.getBoolean("", true));
        assertEquals(ScreenStateService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertReceiversAre(PackageManager.COMPONENT_ENABLED_STATE_ENABLED);

        // An empty payload changes nothing: no service is started or stopped, and the receivers
        // keep the enabled state set just before, so absent keys leave settings as they were.
        controller.handleDownstreamMessage(new NotifAndDeviceEventsOnOffMessage(pack()));
        assertNull(shadowOf(app).getNextStartedService());
        assertNull(shadowOf(app).getNextStoppedService());
        assertReceiversAre(PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
    }

    @Test
    public void bootStartsTheScreenServiceUnlessItIsOff() {
        // A boot broadcast starts ScreenStateService. Once the boolean that "notif" false sets is
        // true, the same broadcast starts nothing.
        new BootAndScreenReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(ScreenStateService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        keyStore.putBoolean("", true);
        new BootAndScreenReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadowOf(app).getNextStartedService());
    }

    private boolean screenIsHeard() {
        // Looks among runtime-registered receivers for a BootAndScreenReceiver whose filter
        // includes SCREEN_OFF; manifest receivers do not appear in this list.
        return shadowOf(app).getRegisteredReceivers().stream().anyMatch(wrapper ->
                wrapper.broadcastReceiver instanceof BootAndScreenReceiver && wrapper.intentFilter.hasAction(Intent.ACTION_SCREEN_OFF));
    }

    @Test
    public void screenServiceListensForTheScreenWhileItRuns() {
        // Creating the service registers the screen receiver, and onDestroy unregisters it, so the
        // receiver lives only while the service runs.
        ScreenStateService service = Robolectric.buildService(ScreenStateService.class).create().get();
        assertTrue(screenIsHeard());
        service.onDestroy();
        assertFalse(screenIsHeard());
    }

    @Test
    public void keyStoreKeepsEachTypeApart() {
        // An int stored under "k" is not visible to the String getter, which returns its default;
        // the int getter still returns 1.
        keyStore.putInt("k", 1);
        assertFalse(keyStore.getBoolean("k", false));
        assertEquals("none", keyStore.getString("k", "none"));
        assertEquals(1, keyStore.getInt("k", 0));
    }
}
