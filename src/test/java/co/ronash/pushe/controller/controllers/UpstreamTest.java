/*
 * Runs controllers that send messages upstream against a PushServerStub listening on the port of
 * the pushe_server_url resource, then inspects what arrived. setUp fixes the ANDROID_ID and starts
 * a new server for each test, and tearDown stops it. received() waits for the next entry and
 * splits it into the id the server replied with and the message JSON. The sending happens off the
 * test thread, so waitFor polls KeyStore or the log until the expected state appears.
 */
package co.ronash.pushe.controller.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import co.ronash.pushe.R;
import co.ronash.pushe.SenderInfo;
import co.ronash.pushe.internal.db.KeyStore;
import co.ronash.pushe.message.downstream.AskUserPermissionMessage;
import co.ronash.pushe.message.downstream.DownstreamMessage;
import co.ronash.pushe.task.TaskManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import pushserver.PushServerStub;

/** The controllers that send to the push server, with its stand-in on the app's setting's port. */
@RunWith(RobolectricTestRunner.class)
public class UpstreamTest {
    /**
     * Matches a lowercase hex 8-4-4-4-12 UUID string; String.matches must match the whole string,
     * so extra text around an id fails.
     */
    private static final String UUID = "[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}";
    private final Application app = RuntimeEnvironment.getApplication();
    private final KeyStore keyStore = KeyStore.getInstance(app);
    private PushServerStub server;

    @Before
    public void setUp() throws Exception {
        // Fixes the device's ANDROID_ID, which the registration message must report as device_id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9c4e2a7f10b35d86");
        // Uri.getPort returns -1 when the URL names no explicit port.
        server = new PushServerStub(Uri.parse(app.getString(R.string.pushe_server_url)).getPort());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The next message that reached the server, and the id it replied with. */
    private String[] received() throws Exception {
        // poll returns null after ten seconds with nothing received, and split then throws, which
        // fails the test. The limit of 2 keeps any spaces inside the JSON in the second part.
        String got = server.received.poll(10, TimeUnit.SECONDS);
        return got.split(" ", 2);
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        // Up to 500 checks 20 ms apart, about ten seconds. The final assert fails if the condition
        // never became true.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) Thread.sleep(20);
        assertTrue(condition.getAsBoolean());
    }

    private static boolean warned(String text) {
        // Only WARN-level entries under that tag whose text contains the given phrase count.
        return ShadowLog.getLogsForTag("Pushe").stream().anyMatch(item -> item.type == Log.WARN && item.msg.contains(text));
    }

    @Test
    public void constantDeviceDataReachesThePushServer() throws Exception {
        new ConstantDeviceDataController(app).handleDownstreamMessage(
                new DownstreamMessage(DownstreamMessage.Type.CONSTANT_DEVICE_DATA, ControllersTest.pack()));
        JSONObject message = new JSONObject(received()[1]);
        // Its keys are hidden and coincide: what arrives is the last value written, the message id.
        assertEquals(1, message.length());
        assertTrue(message.getString("").matches(UUID));
    }

    @Test
    public void askUserPermissionWithoutThePermissionReportsIt() throws Exception {
        // No permission is granted here, so the controller sends a report instead of starting the
        // dialog.
        new AskUserPermissionController(app).handleDownstreamMessage(new AskUserPermissionMessage(ControllersTest.pack()));
        JSONObject report = new JSONObject(received()[1]);
        assertTrue(report.getString("msg_id").matches(UUID));
        assertEquals("", report.getString("type"));
    }

    @Test
    public void deleteTokenRegistersAgainForANewToken() throws Exception {
        SenderInfo.getInstance(app).setToken(app, "old token");
        SenderInfo.getInstance(app).setTokenState(app, 1);
        // This task waits on the latch until busy.countDown(), so the cleared token_state and
        // token are checked first, and only then is the queued work released.
        CountDownLatch busy = new CountDownLatch(1);
        TaskManager.getInstance(app).asyncTask(context -> {
            try {
                busy.await();
            } catch (InterruptedException ignored) {
            }
        });
        new DeleteTokenController(app).handleDownstreamMessage(
                new DownstreamMessage(DownstreamMessage.Type.DELETE_TOKEN, ControllersTest.pack()));
        // Handling DELETE_TOKEN immediately sets token_state to 0 and clears the stored token.
        assertEquals(0, keyStore.getInt("token_state", -1));
        assertEquals("", keyStore.getString("", null));
        busy.countDown();

        String[] registration = received();
        JSONObject message = new JSONObject(registration[1]);
        assertEquals("register", message.getString("type"));
        assertEquals("9c4e2a7f10b35d86", message.getString("device_id"));
        assertEquals("com.welrilor.hokmefarsipastor", message.getString("package"));
        // Registration completes in the background: token_state returns to 1, and the stored token
        // becomes the id the server replied with.
        waitFor(() -> keyStore.getInt("token_state", -1) == 1);
        assertEquals(registration[0], keyStore.getString("", null));
    }

    @Test
    public void withTheServerDownFailuresAreLoggedAndNoTokenIsStored() throws Exception {
        // With the server stopped before anything is sent, both sends fail and log warnings.
        // Registration stores no token, so state 0 and the cleared token from DELETE_TOKEN remain.
        server.stop();
        new ConstantDeviceDataController(app).handleDownstreamMessage(
                new DownstreamMessage(DownstreamMessage.Type.CONSTANT_DEVICE_DATA, ControllersTest.pack()));
        waitFor(() -> warned("Sending upstream message failed"));
        new DeleteTokenController(app).handleDownstreamMessage(
                new DownstreamMessage(DownstreamMessage.Type.DELETE_TOKEN, ControllersTest.pack()));
        waitFor(() -> warned("Registration got no token"));
        assertEquals(0, keyStore.getInt("token_state", -1));
        assertEquals("", keyStore.getString("", null));
    }
}
