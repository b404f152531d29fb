/*
 * Runs the app from its launch intent with AsyncTask work held in a paused executor, and follows
 * each started activity to the last screen. It can tap a drawer row chosen by the row property,
 * then prints the section texts and the drawer rows and renders the window to a PNG. Each open
 * call builds the activity, drains the executor and the main looper, then recurses into the next
 * started activity.
 */
package com.garmetix.bayan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import server.ContentServer;

/**
 * The app's start under Robolectric (mvn test -Dtest=Start, not one of the tests): serves
 * stubs/content.json from the content server's stand-in, opens the launcher activity, lets the
 * fetch finish, prints the screen and writes target/screen.png. With -Drow=N it first taps that
 * drawer row and shows the screen the row opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * Holds AsyncTask work until open drains it.
     */
    private final PausedExecutorService executor = new PausedExecutorService();

    private Activity open(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component name, so any activity the chain starts can
        // be followed.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Stops at an activity that starts nothing, or only an intent with no component such as a
        // chooser; starting from the launcher this ends in ComingSoon.
        return next == null || next.getComponent() == null ? activity : open(next);
    }

    @Test
    public void start() throws Exception {
        // Installed before the first activity is built, so its fetch is queued here.
        ShadowPausedAsyncTask.overrideExecutor(executor);
        HttpsServer server = ContentServer.start(new File("stubs/content.json"));
        Activity screen = open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.garmetix.bayan"));
        ListView list = screen.findViewById(R.id.ListView);
        if (System.getProperty("row") != null) {
            // The id passed is always 0 whatever the row; a row value that is not a number throws
            // NumberFormatException.
            list.performItemClick(null, Integer.parseInt(System.getProperty("row")), 0);
            Intent next = shadowOf(screen).getNextStartedActivity();
            System.out.println("Row " + System.getProperty("row") + " started: " + next);
            // An intent with no component, such as the Share chooser, is printed but not opened,
            // so the screen stays as it was.
            if (next != null && next.getComponent() != null) {
                screen = open(next);
                // Looked up again so the printed drawer rows belong to the new screen.
                list = screen.findViewById(R.id.ListView);
            }
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (int id : new int[]{R.id.heading_one, R.id.detail_one, R.id.heading_two, R.id.detail_two,
                R.id.heading_three, R.id.detail_three, R.id.heading_four, R.id.detail_four}) {
            System.out.println(screen.getResources().getResourceEntryName(id) + ": "
                    + ((TextView) screen.findViewById(id)).getText());
        }
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println("Drawer row " + i + ": " + list.getItemAtPosition(i));
        }
        View decor = screen.getWindow().getDecorView();
        // NATIVE graphics mode makes this draw produce real pixels; the size comes from the
        // laid-out decor view.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
        // Frees port 443 at the end of the run.
        server.stop(0);
    }
}
