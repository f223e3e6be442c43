/*
 * Exercises each push action under Robolectric. Every test builds an action from a Pack through
 * its factory, runs execute on the application, and checks what the shadows recorded: started
 * activities, notifications, dialogs and warning logs. Downloads are served by a local HttpServer
 * on a free loopback port. tearDown stops that server and resets process-wide state, the popup
 * flag and FileProvider's cache, so no test's leftovers change the next test.
 */
package co.ronash.pushe.action.actions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;

import co.ronash.pushe.R;
import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionFactory;
import co.ronash.pushe.activities.PopupDialogActivity;
import co.ronash.pushe.activities.WebviewActivity;
import co.ronash.pushe.util.Pack;

import com.sun.net.httpserver.HttpServer;
import com.welrilor.hokmefarsipastor.SettingBaziActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ActionsTest {
    /**
     * JUnit makes a new instance for each test method, so both fields are created again for every
     * test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    private HttpServer server;
    /**
     * Stays -1 if the server never handled a request. Otherwise it holds how many notifications
     * were up at the moment the file was requested.
     */
    private int notificationsWhileServing = -1;

    @After
    public void tearDown() throws Exception {
        // Tests without a download leave server null. Stopping with a delay of 0 frees the port at
        // once.
        if (server != null) server.stop(0);
        // The popup flag is static, so a dialog left showing by one test would otherwise stop the
        // next test's dialog from starting.
        PopupDialogActivity.setDialogShowing(false);
        // FileProvider keeps the files dir it first saw; each test here has a new one.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** A pack with one value under the library's hidden key, which all its keys share. */
    private static Pack hidden(String value) {
        Pack pack = new Pack();
        pack.putString("", value);
        return pack;
    }

    private Intent next() {
        // Takes the oldest recorded activity start off the queue, so each call uses up one start,
        // and null means none are left.
        return shadowOf(app).getNextStartedActivity();
    }

    private static boolean warned() {
        // True if any line under the library's log tag was written at WARN level.
        return ShadowLog.getLogsForTag("Pushe").stream().anyMatch(item -> item.type == Log.WARN);
    }

    private String serveFile(byte[] content) throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 asks for the default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/game.apk", exchange -> {
            // Counting inside the handler records the notifications while the download is still
            // running, before the action finishes and clears them.
            notificationsWhileServing = shadowOf(notifications).size();
            // Sending the exact length lets the client read up to the end of the body without
            // chunked encoding.
            exchange.sendResponseHeaders(200, content.length);
            exchange.getResponseBody().write(content);
            exchange.close();
        });
        server.start();
        // The URL is built from the port the system chose, so each test reaches its own server.
        return "http://localhost:" + server.getAddress().getPort() + "/game.apk";
    }

    private void assertInstallerGotTheDownload(byte[] content) throws Exception {
        // Exactly one notification was up while the file was being served, and none remain once
        // the action is done.
        assertEquals(1, notificationsWhileServing);
        assertEquals(0, shadowOf(notifications).size());
        // The download must land as temp.apk in the app's files dir, matching the served bytes
        // exactly.
        assertArrayEquals(content, Files.readAllBytes(new File(app.getFilesDir(), "temp.apk").toPath()));
        // The install request has to be the first activity started after the download.
        Intent install = next();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        // The install intent carries a content URI from the library's FileProvider, with an
        // authority built from the app's package name and the provider name, not a file path.
        assertEquals(Uri.parse("content://com.welrilor.hokmefarsipastor.co.ronash.pushe.pusheprovider/files/temp.apk"),
                install.getData());
    }

    /** Installs an app whose activity handles the action for the scheme. */
    private void installHandler(String packageName, String action, String scheme) throws Exception {
        // The handler class does not need to exist; the shadow package manager only needs a
        // component whose filter matches for the intent to resolve.
        ComponentName handler = new ComponentName(packageName, packageName + ".Main");
        IntentFilter filter = new IntentFilter(action);
        // CATEGORY_DEFAULT is required because implicit activity starts only resolve to filters
        // that declare it.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(handler);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(handler, filter);
    }

    @Test
    public void intentActionStartsNothingWhenNoActivityResolves() {
        // An empty pack gives an intent that no installed activity handles, so nothing starts and
        // a warning is logged instead of an exception.
        new IntentAction.Factory().buildAction(new Pack()).execute(app);
        assertNull(next());
        assertTrue(warned());
    }

    @Test(expected = ClassCastException.class)
    public void intentActionFailsOnAStringWhereItReadsTheCategoryList() {
        // The factory reads this value as the category list, so a plain string throws
        // ClassCastException while the action is being built, before execute.
        new IntentAction.Factory().buildAction(hidden("android.intent.category.BROWSABLE"));
    }

    @Test
    public void urlActionOpensTheUrl() throws Exception {
        // Without a handler for http, the VIEW intent would resolve to nothing and the action
        // would start no activity.
        installHandler("org.browser", Intent.ACTION_VIEW, "http");
        new UrlAction.Factory().buildAction(hidden("http://localhost/news")).execute(app);
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("http://localhost/news"), view.getData());
    }

    @Test
    public void cafeBazaarRateOpensThisAppsPageInBazaarOnlyWhenInstalled() throws Exception {
        // One action is run three times. With no handler nothing starts. With another app's
        // handler the intent is started without a package. Once the named store package handles
        // it, the intent is pinned to that package.
        Action rate = new CafeBazaarRateAction.Factory().buildAction(new Pack());
        rate.execute(app);
        assertNull(next());
        installHandler("org.other", Intent.ACTION_EDIT, "bazaar");
        rate.execute(app);
        Intent edit = next();
        assertEquals(Uri.parse("bazaar://details?id=com.welrilor.hokmefarsipastor"), edit.getData());
        assertNull(edit.getPackage());
        installHandler("com.farsitel.bazaar", Intent.ACTION_EDIT, "bazaar");
        rate.execute(app);
        assertEquals("com.farsitel.bazaar", next().getPackage());
    }

    @Test
    public void dialogActionShowsOneDialogAtATime() {
        Pack data = new Pack();
        data.putString("title", "Hello");
        data.putString("content", "A new table cloth");
        Action dialog = new DialogAction.Factory().buildAction(data);
        dialog.execute(app);
        Intent started = next();
        // The second execute starts nothing, because the first one has already marked a dialog as
        // showing.
        dialog.execute(app);
        assertNull(next());

        // setup drives the activity from create through resume, so the alert is built and shown
        // from the intent the action started.
        PopupDialogActivity popup = Robolectric.buildActivity(PopupDialogActivity.class, started).setup().get();
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Hello", shadowOf(shown).getTitle());
        assertEquals("A new table cloth", shadowOf(shown).getMessage());
        // The close button dismisses the alert; idling the main looper then delivers the dismiss
        // callback, which clears the flag and finishes the activity.
        shown.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PopupDialogActivity.isDialogShowing());
        assertTrue(popup.isFinishing());
    }

    @Test
    public void dismissActionDoesNothing() {
        // Even when a value is present, dismissing starts no activity.
        new DismissAction.Factory().buildAction(hidden("x")).execute(app);
        assertNull(next());
    }

    @Test
    public void userActivityActionStartsTheAppsActivity() {
        // A value that starts with a dot is resolved against the app's package, as the check on
        // the full class name shows.
        new UserActivityAction.Factory().buildAction(hidden(".SettingBaziActivity")).execute(app);
        assertEquals(SettingBaziActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void webViewActionLoadsTheUrl() {
        new WebViewAction.Factory().buildAction(hidden("http://localhost/rules.html")).execute(app);
        // Building the activity from the started intent checks that the URL travels as an extra
        // and reaches the WebView.
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, next()).setup().get();
        assertEquals("http://localhost/rules.html",
                shadowOf((WebView) page.findViewById(R.id.pushe_webview)).getLastLoadedUrl());
    }

    @Test
    public void downloadFileActionHandsTheFileToTheInstaller() throws Exception {
        byte[] content = "apk bytes".getBytes();
        new DownloadFileAction.Factory().buildAction(hidden(serveFile(content))).execute(app);
        assertInstallerGotTheDownload(content);
    }

    @Test
    public void downloadFileActionReachesTheInstallerWhenTheAppTargetsAndroid12() throws Exception {
        // Raises the target SDK to 31 to check that the action still reaches the installer when
        // the app targets that level.
        app.getApplicationInfo().targetSdkVersion = 31;
        byte[] content = "apk bytes".getBytes();
        new DownloadFileAction.Factory().buildAction(hidden(serveFile(content))).execute(app);
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, next().getAction());
    }

    @Test
    public void downloadFromAnUnreachableUrlLeavesNoNotification() {
        // Nothing listens on port 1 of loopback, so the connection fails. The action must leave no
        // notification behind, start no installer and log a warning.
        new DownloadFileAction.Factory().buildAction(hidden("http://localhost:1/game.apk")).execute(app);
        assertEquals(0, shadowOf(notifications).size());
        assertNull(next());
        assertTrue(warned());
    }

    @Test
    public void downloadAndWebviewActionDoesBoth() throws Exception {
        byte[] content = "apk".getBytes();
        String url = serveFile(content);
        new DownloadAndWebviewAction.Factory().buildAction(hidden(url)).execute(app);
        // The install intent must be started before the web page, since next returns starts in
        // order.
        assertInstallerGotTheDownload(content);
        Intent page = next();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        // The web page receives the same URL the file was downloaded from.
        assertEquals(url, page.getStringExtra(""));
    }

    @Test
    public void toPackNamesTheTypeAndCarriesTheValues() {
        ActionFactory[] factories = {new UrlAction.Factory(), new DialogAction.Factory(),
                new UserActivityAction.Factory(), new WebViewAction.Factory(), new DownloadFileAction.Factory(),
                new DownloadAndWebviewAction.Factory()};
        // Each index pairs a factory with the type name that its toPack must report.
        String[] types = {"URL", "DIALOG", "USER_ACTIVITY", "SHOW_IN_WEBVIEW", "DOWNLOAD", "DOWNLOAD_AND_WEBVIEW"};
        for (int i = 0; i < factories.length; i++) {
            Pack pack = factories[i].buildAction(hidden("value")).toPack();
            assertEquals(types[i], pack.getString("action_type"));
            // Each value must come back under the key it was read from; the type name is the
            // failure message, so a failure shows which action broke.
            assertEquals(types[i], "value", pack.getString(""));
        }
        // Dismiss is checked on its own with an empty pack, and only its type name is asserted.
        assertEquals("DISMISS", new DismissAction.Factory().buildAction(new Pack()).toPack().getString("action_type"));
    }
}
