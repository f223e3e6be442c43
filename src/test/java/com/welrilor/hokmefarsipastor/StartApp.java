/*
 * Finds the launcher activity through the package manager's launch intent, loads its class by name
 * and sets it up with that intent. It then draws the decor view, at its laid-out size, into an
 * ARGB_8888 bitmap and writes it as a PNG at quality 100.
 */
package com.welrilor.hokmefarsipastor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android does, under Robolectric: the manifest's launcher activity, on a device
 * with an ANDROID_ID of its own. Its window is drawn into target/screen.png, whose path is printed.
 * Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2250dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "3f9a6c0d18e2b7a4");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity, and a
        // null launch intent fails at getComponent.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        View window = Robolectric.buildActivity(launcher, launch).setup().get().getWindow().getDecorView();

        // The size comes from the layout under the configured qualifiers. A zero width or height
        // makes createBitmap throw.
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        // The relative path resolves against the working directory. FileOutputStream throws
        // FileNotFoundException if target does not exist.
        File file = new File("target/screen.png");
        try (FileOutputStream output = new FileOutputStream(file)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, output);
        }
        System.out.println(file.getAbsolutePath());
    }
}
