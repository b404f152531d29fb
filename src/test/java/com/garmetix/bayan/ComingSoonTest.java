/*
 * Drives ComingSoon under Robolectric against a local HTTPS server whose JSON reply each test
 * writes to a temp file. AsyncTask work is held in a paused executor, so every launch first runs
 * the queued fetch and then idles the main looper before anything is asserted. Tests click drawer
 * rows, read the next started intent and relaunch it to check which screen and texts it yields. Ad
 * timing is checked by advancing the looper clock and looking for a showing dialog whose message
 * is "Ad" and for the banner's visibility. Each test starts and stops its own server on the same
 * port.
 */
package com.garmetix.bayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import server.ContentServer;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class ComingSoonTest {
    /**
     * Background tasks wait here until runAll, so a test decides when the fetch reply arrives.
     */
    private final PausedExecutorService executor = new PausedExecutorService();
    private File data;
    private HttpsServer server;

    @Before
    public void startServer() throws Exception {
        // Set before any activity is built so the fetch started during setup lands in the paused
        // executor.
        ShadowPausedAsyncTask.overrideExecutor(executor);
        data = File.createTempFile("content", ".json");
        // A default reply is in place before the server starts, with every ad switch "no".
        serve("About", "no", "no", "no");
        // The server reads this file at each request, so a later serve call changes what the next
        // fetch sees.
        server = ContentServer.start(data);
    }

    @After
    public void stopServer() {
        // Stopping with no delay frees the port for the next test's server.
        server.stop(0);
        data.delete();
    }

    /** Writes the reply; "about_us" gets the given heading, and a null switch leaves its key out. */
    private void serve(String about, String small, String big, String my) throws Exception {
        // Only the about heading and the three switches vary; the other sections keep fixed texts
        // such as "Support" with "Support detail", which the section test expects.
        String reply = "{\"data\":{\"about_us\":{\"heading\":\"" + about + "\",\"detail\":\"About detail\"},"
                + "\"advr_with_us\":{\"heading\":\"Advertise\",\"detail\":\"Advertise detail\"},"
                + "\"support_us\":{\"heading\":\"Support\",\"detail\":\"Support detail\"},"
                + "\"privacy_policy\":{\"heading\":\"Privacy\",\"detail\":\"Privacy detail\"},"
                + "\"small_ads\":{\"status\":\"" + small + "\"},\"big_ads\":{\"status\":\"" + big + "\"}"
                + (my == null ? "" : ",\"my_ads\":{\"status\":\"" + my + "\"}") + "}}";
        Files.write(data.toPath(), reply.getBytes("UTF-8"));
    }

    private ComingSoon launch(Intent intent) {
        // setup runs create, start and resume, which queues the fetch; fetch then completes it.
        ComingSoon activity = Robolectric.buildActivity(ComingSoon.class, intent).setup().get();
        fetch();
        return activity;
    }

    private void fetch() {
        // runAll first so the background part finishes, then idle delivers its result on the main
        // thread; the other order would leave the result undelivered.
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent clickRow(ComingSoon activity, int position) {
        ListView list = activity.findViewById(R.id.ListView);
        // The id argument equals the position and a null view is enough for the listener; the
        // return is null when the click starts nothing.
        list.performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean interstitialShown() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The latest AlertDialog counts as the interstitial only while it is still showing and its
        // message is "Ad".
        return dialog != null && dialog.isShowing() && "Ad".equals(shadowOf(dialog).getMessage().toString());
    }

    /** Lets the drawer's animation run by drawing frames while time passes. */
    private void drawFrames(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms let about 960 ms pass, with a draw at each step so the drawer's
        // animation moves forward.
        for (int frame = 0; frame < 60; frame++) {
            decor.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void launcherOpensComingSoonWithItsActionBar() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.garmetix.bayan");
        // The launch intent targets MainActivity, which starts ComingSoon and finishes at once.
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ComingSoon.class.getName(), next.getComponent().getClassName());
        ComingSoon activity = launch(next);
        assertTrue(activity.getSupportActionBar().isShowing());
    }

    @Test
    public void drawerListsSevenRowsWithTitlesAndIcons() {
        ComingSoon activity = launch(null);
        ListView list = activity.findViewById(R.id.ListView);
        String[] titles = {"Home", "Share", "About us", "Privacy policy", "Mail", "Support us", "Advertise with us"};
        // Seven rows in this order; each must also carry a left drawable, index 0 of
        // getCompoundDrawables.
        assertEquals(titles.length, list.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            TextView row = (TextView) list.getAdapter().getView(i, null, list);
            assertEquals(titles[i], row.getText().toString());
            assertNotNull(row.getCompoundDrawables()[0]);
        }
    }

    @Test
    public void sectionRowsRelaunchWithTheirTextsInTheirSlot() {
        // Each entry is {row, heading id, detail id}: About and Privacy both fill slot one,
        // Support fills slot three and Advertise slot two.
        int[][] rows = {{2, R.id.heading_one, R.id.detail_one}, {3, R.id.heading_one, R.id.detail_one},
                {5, R.id.heading_three, R.id.detail_three}, {6, R.id.heading_two, R.id.detail_two}};
        String[] texts = {"About", "Privacy", "Support", "Advertise"};
        for (int i = 0; i < rows.length; i++) {
            ComingSoon activity = launch(null);
            // The click finishes the current screen, and its intent is relaunched to read the
            // texts it carries into the slots.
            Intent next = clickRow(activity, rows[i][0]);
            assertTrue(activity.isFinishing());
            ComingSoon section = launch(next);
            assertEquals(texts[i], text(section, rows[i][1]));
            assertEquals(texts[i] + " detail", text(section, rows[i][2]));
        }
    }

    @Test
    public void homeRowReturnsToMainActivityWhichOpensComingSoon() {
        ComingSoon activity = launch(null);
        Intent home = clickRow(activity, 0);
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Comparing the whole flags value means FLAG_ACTIVITY_CLEAR_TOP is the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        assertTrue(home.getBooleanExtra("EXIT", false));
        assertEquals("2", home.getStringExtra("popVal"));
        // MainActivity reads none of the extras and simply starts ComingSoon again.
        Activity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        assertEquals(ComingSoon.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareRowOpensChooserAndMailRowDoesNothing() {
        ComingSoon activity = launch(null);
        Intent chooser = clickRow(activity, 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("choose one", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details"));

        // The Mail row starts nothing and leaves the screen open.
        assertNull(clickRow(activity, 4));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void homeButtonOpensDrawerAndBackClosesItBeforeLeaving() {
        ComingSoon activity = launch(null);
        android.support.v4.widget.DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Clicking android.R.id.home opens the drawer, and frames must be drawn for it to settle
        // open.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        drawFrames(activity);
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        // The first back press only closes the drawer; only the second, with the drawer closed,
        // finishes the activity.
        activity.onBackPressed();
        drawFrames(activity);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionsMenuConsumesShowHome() {
        ComingSoon activity = launch(null);
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        // showHome is consumed, returning true, yet starts no activity.
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.showHome)));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void swipeRefreshPicksUpNewReplyAndHidesSpinnerAfterTwoSeconds() throws Exception {
        ComingSoon activity = launch(null);
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh_layout);
        // Rewritten after launch, so only the refresh fetch sees the new heading.
        serve("About again", "no", "no", "no");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the first frame hides the spinner
        // The spinner is set by hand as a swipe would set it; onRefresh shows a loading dialog
        // straight away.
        swipe.setRefreshing(true);
        activity.onRefresh();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        executor.runAll();
        // 1900 ms after the fetch the spinner is still on; at 2000 ms it is off and the loading
        // dialog is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertTrue(swipe.isRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(swipe.isRefreshing());
        assertFalse(loading.isShowing());
        // Row 2 now carries the refreshed heading as its HeadingOne extra.
        assertEquals("About again", clickRow(activity, 2).getStringExtra("HeadingOne"));
    }

    @Test
    public void noServerShowsToast() {
        // With nothing listening on the port the fetch fails and this toast text appears.
        server.stop(0);
        launch(null);
        assertEquals("Couldn't get json from server or No Internet Connection!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void replyMissingAKeyKeepsParsedValuesAndFillsList() throws Exception {
        // The reply leaves out my_ads entirely.
        serve("About", "no", "no", null);
        ComingSoon activity = launch(null);
        ListView list = activity.findViewById(R.id.ListView);
        // The drawer still fills with all seven rows, and the heading parsed from the reply is
        // still passed on.
        assertEquals(7, list.getAdapter().getCount());
        assertEquals("About", clickRow(activity, 2).getStringExtra("HeadingOne"));
    }

    @Test
    public void smallAdsShowBannerAfterNinetySecondsAndBigAdsInterstitialAfterTen() throws Exception {
        serve("About", "yes", "yes", "no");
        ComingSoon activity = launch(null);
        View banner = activity.findViewById(R.id.adView);
        // The interstitial is up by 10 s; the banner is still gone at 89 s and visible at 90 s,
        // showing "Ad".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(interstitialShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(79));
        assertEquals(View.GONE, banner.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Ad", text(activity, R.id.adView));
    }

    @Test
    public void myAdsShowBothAtOnce() throws Exception {
        serve("About", "no", "no", "yes");
        ComingSoon activity = launch(null);
        // With my_ads on, both ads show right after the fetch with no waiting.
        assertTrue(interstitialShown());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void noAdsWhenEverySwitchIsNo() {
        ComingSoon activity = launch(null);
        // 91 s is past both the 10 s and the 90 s marks, yet neither ad has appeared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));
        assertFalse(interstitialShown());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }
}
