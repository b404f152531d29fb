/*
 * Shows up to four heading and detail text sections, taken from the intent extras it was launched
 * with, inside a screen with a navigation drawer, and refetches page content from a JSON endpoint
 * in onCreate and on swipe-to-refresh. The inner NextLevelParsing task shows a modal progress
 * dialog, parses the server's sections into activity fields on a worker thread, and schedules
 * banner and interstitial ads from status flags. When it finishes, it installs the drawer list
 * adapter and click handler. Most section items finish this instance and relaunch the same
 * activity, passing the last fetched heading and detail as extras that the new instance renders in
 * onCreate.
 */
package com.garmetix.bayan;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.codesgood.views.JustifiedTextView;
import com.garmetix.bayan.adapter.VivzAdapter;
import com.garmetix.bayan.app.HttpHandler;
import com.garmetix.bayan.model.MenuModel;
import com.garmetix.bayan.util.Utils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.json.JSONException;
import org.json.JSONObject;

public class ComingSoon extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Filled by doInBackground from the server response and read by the drawer click handler to
     * build relaunch extras; if a fetch fails they keep their previous values, or stay null before
     * any successful fetch.
     */
    String headingOne1, detailOne1, headingTwo2, detailTwo2, headingThree3, detailThree3, headingFour4, detailFour4;
    /**
     * Drawer row titles from R.array.titles; they are paired by index with images in VivzAdapter,
     * so both arrays must stay in the same order.
     */
    String[] memeTitles;
    DrawerLayout idForSaveView;
    /**
     * Section views; headingOne is a JustifiedTextView while the other three headings are plain
     * TextViews.
     */
    JustifiedTextView headingOne, detailOne, detailTwo, detailThree, detailFour;
    /**
     * Values read from the launching intent's extras; any key the sender did not put stays null.
     */
    String getheadingOne, getdetailOne, getheadingTwo, getdetailTwo, getheadingThree, getdeatilThree, getheadingFour, getdetailFour;
    /**
     * JSON sections from the most recent parse, shared between the worker thread and UI-thread
     * callbacks.
     */
    JSONObject newobject, newObjectOne, newObjectTwo, newObjectThree, newObjectFour, myAdd, smallAds, bigAds;
    /**
     * Endpoint requested by every NextLevelParsing run, both on create and on refresh.
     */
    private static String urlJuniorTv = "https://iptv.example/index.php/newoutput?type=json&deviceSn=islamic_bayan";
    TextView headingTwo, headingThree, headingFour;
    ListView list;
    /**
     * Drawer icons matched by position to memeTitles: 0 home, 1 share, 2 about, 3 privacy, 5
     * support and 6 advertise are handled in the click listener, while position 4 has no branch
     * there.
     */
    int[] images = {R.drawable.home, R.drawable.ic_share_black_24dp,
            R.drawable.ic_about_24dp, R.drawable.icons_privacypolicy_24,
            R.drawable.ic_mail_black_24dp,
            R.drawable.ic_support_us_24dp,
            R.drawable.ic_advertise_with_us_24dp};
    VivzAdapter vivzAdapter;
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    private String mActivityTitle;
    SwipeRefreshLayout swipeRefreshLayout;
    private String TAGBayan = ComingSoon.class.getSimpleName();

    private AdView adView;

    /**
     * Delay in milliseconds before onRefresh clears the swipe indicator, so 2000 means the spinner
     * stops after two seconds, whether or not the fetch has finished.
     */
    int SPLASH_DISPLAY_LENGTH = 2000;
    int CAPTURENOW = 1000;     // duration in millis
    /**
     * Ad flags from the response, each compared with "yes" and "no"; any other value, such as
     * "Yes", triggers nothing.
     */
    String status, smallAdsStatus, bigAdsStatus;
    /**
     * Progress dialog of the latest fetch, created in onPreExecute and dismissed in onPostExecute
     * or onDestroy.
     */
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_coming_soon);

        headingOne = (JustifiedTextView) findViewById(R.id.heading_one);
        detailOne = (JustifiedTextView) findViewById(R.id.detail_one);

        headingTwo = (TextView) findViewById(R.id.heading_two);
        detailTwo = (JustifiedTextView) findViewById(R.id.detail_two);

        headingThree = (TextView) findViewById(R.id.heading_three);
        detailThree = (JustifiedTextView) findViewById(R.id.detail_three);

        headingFour = (TextView) findViewById(R.id.heading_four);
        detailFour = (JustifiedTextView) findViewById(R.id.detail_four);

        //------------------Swipe to Refresh-------------------------------------------
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        // The same red is passed three times, so the spinner shows a single colour.
        swipeRefreshLayout.setColorSchemeResources(R.color.red, R.color.red, R.color.red);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Posted so the indicator is cleared after the layout is attached, leaving it idle at
        // start; the progress dialog shows the first load instead.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        //------------------Swipe to Refresh Complete here-------------------------------------------


        //<-----------------JSON data coming from the server------------------>
        new NextLevelParsing().execute();

        // Extras exist only when another screen supplied them. The drawer relaunch sends only one
        // section's pair, for example HeadingOne and DetailOne for About us, so the other six
        // values are null and passed to setText as null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            getheadingOne = extras.getString("HeadingOne");
            getdetailOne = extras.getString("DetailOne");

            getheadingTwo = extras.getString("HeadingTwo");
            getdetailTwo = extras.getString("DetailTwo");

            getheadingThree = extras.getString("HeadingThree");
            getdeatilThree = extras.getString("DetailThree");

            getheadingFour = extras.getString("HeadingFour");
            getdetailFour = extras.getString("DetailFour");


            headingOne.setText(getheadingOne);
            detailOne.setText(getdetailOne);
            headingTwo.setText(getheadingTwo);
            detailTwo.setText(getdetailTwo);
            headingThree.setText(getheadingThree);
            detailThree.setText(getdeatilThree);
            headingFour.setText(getheadingFour);
            detailFour.setText(getdetailFour);

        }

        // Looked up again in onPostExecute; memeTitles is loaded here after execute() is called,
        // but onPostExecute runs on the main thread and cannot run before onCreate returns, so the
        // titles are ready.
        list = (ListView) findViewById(R.id.ListView);
        memeTitles = getResources().getStringArray(R.array.titles);
        // Both drawer fields hold the same drawer_layout view.
        idForSaveView = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Saved so onDrawerClosed can restore the title the activity started with.
        mActivityTitle = getTitle().toString();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The action bar background is set before setupDrawer, which must create mDrawerToggle
        // before onPostCreate calls syncState.
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.actionbar_file));        //Set the Drawer
        setupDrawer();
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.menu_icon);

        /*Action bar title image as logo*/
        ActionBar mActionBar = getSupportActionBar();
        // The image's layout params are replaced three times below; only the last one, FrameLayout
        // params with centre gravity, stays on the view.
        ImageView imageView = new ImageView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(R.mipmap.center_logo);

        RelativeLayout.LayoutParams layoutParamLeft = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamLeft.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        imageView.setLayoutParams(layoutParamLeft);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        imageView.setLayoutParams(params);
        // setDisplayOptions with one flag clears every other display flag, which is why home and
        // up are switched back on in the next two calls.
        mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        mActionBar.setCustomView(imageView);
        mActionBar.setDisplayShowHomeEnabled(true);
        mActionBar.setDisplayHomeAsUpEnabled(true);

    }

    @Override
    protected void onDestroy() {
        // A fetch still running when the screen goes leaves its progress dialog showing.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        super.onDestroy();
    }

    //<---------For ADS------------>
    private void makeAdView() {
        // A plain request with no targeting; the same request object is reused by the failure
        // listener.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // The banner view is looked up only when a delayed status check or the my_ads flag calls
        // this method.
        adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(adRequest);
        // The listener is attached after loadAd has started, and it drives retries and visibility.
        adView.setAdListener(getAdListener(adRequest));
        adView.bringToFront();
    }

    /**
     * Builds a listener that reloads the same request after every failure, whatever the error
     * code, because each case of the switch is empty.
     */
    private AdListener getAdListener(final AdRequest adRequest) {
        return new AdListener() {

            @Override
            public void onAdFailedToLoad(int i) {
                adView.loadAd(adRequest);
                switch (i) {
                    case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                        break;
                    case AdRequest.ERROR_CODE_INVALID_REQUEST:
                        break;
                    case AdRequest.ERROR_CODE_NETWORK_ERROR:
                        break;
                    case AdRequest.ERROR_CODE_NO_FILL:
                        break;
                }

            }

            @Override
            public void onAdLoaded() {
                // The banner is made visible only once an ad has actually loaded.
                findViewById(R.id.adView).setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }

        };
    }

    /**
     * Creates the toggle that links the action bar home button to the drawer. Both settle
     * callbacks swap the title, rebuild the menu, restore the menu icon and enable the drawer
     * indicator.
     */
    private void setupDrawer() {

        // The open and close strings are accessibility descriptions for the toggle, not titles.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.drawer_open, R.string.drawer_close) {

            /**
             * Called when a drawer has settled in a completely open state.
             */
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // While the drawer is open the title shows the app name; onDrawerClosed restores
                // mActivityTitle.
                getSupportActionBar().setTitle(R.string.app_name);

                /**
                 * Creates a call to onPrepareOptionsMenu()
                 */
                invalidateOptionsMenu();


                // Restored here because enabling the drawer indicator on the next line governs
                // whether the toggle's own icon or this one is drawn.
                getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.mipmap.menu_icon));

                mDrawerToggle.setDrawerIndicatorEnabled(true);

            }

            /**
             * Called when a drawer has settled in a completely closed state.
             */
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);

                getSupportActionBar().setTitle(mActivityTitle);

                /**
                 * Creates a call to onPrepareOptionsMenu()
                 */
                invalidateOptionsMenu();

                getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.mipmap.menu_icon));

                mDrawerToggle.setDrawerIndicatorEnabled(true);

            }
        };

        // Starts disabled, so the custom menu_icon set in onCreate shows until the drawer first
        // opens or closes. The settle callbacks then enable the indicator.
        mDrawerToggle.setDrawerIndicatorEnabled(false);
        // Without this registration the toggle never receives the open and close events above.
        mDrawerLayout.setDrawerListener(mDrawerToggle);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Must run after onCreate has built mDrawerToggle, or syncState would hit a null field.
        super.onPostCreate(savedInstanceState);

        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lets the toggle adjust its icon after rotation or other configuration changes.
        mDrawerToggle.onConfigurationChanged(newConfig);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.email, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toggle is asked first. When its indicator is disabled it may not consume the home
        // press, so the android.R.id.home branch opens the drawer explicitly.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        // showHome is consumed with no action.
        if (id == R.id.showHome) {
            return true;
        } else if (id == android.R.id.home) {
            // Opens the drawer, then still falls through to the superclass handler.
            mDrawerLayout.openDrawer(Gravity.START | Gravity.LEFT);
        }

        return super.onOptionsItemSelected(item);
    }

    //Swipe to refresh
    @Override
    public void onRefresh() {

        // Each refresh starts a new fetch with its own progress dialog and ad timers, and replaces
        // the drawer adapter when it completes.
        new NextLevelParsing().execute();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
                // Called without starting an activity, so it applies to whichever transition
                // happens next.
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
        }, SPLASH_DISPLAY_LENGTH);

    }

    /**
     * onPreExecute and onPostExecute run on the main thread, and doInBackground on a worker
     * thread. The modal, non-cancelable dialog blocks input until onPostExecute dismisses it.
     */
    public class NextLevelParsing extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Stored in the outer field rather than a local so onDestroy can dismiss it if the
            // screen goes first.
            dialog = new ProgressDialog(ComingSoon.this);
            dialog.setTitle("Bayan");
            dialog.setMessage("Please wait...");
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Creating service handler class instance
            HttpHandler sh = new HttpHandler();

            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(urlJuniorTv);


            // A null response means no field is updated; a toast is posted to the main thread, and
            // onPostExecute still dismisses the dialog and installs the drawer list.
            if (jsonStr != null) {

                try {
                    // Each getJSONObject or getString throws on a missing key, which skips every
                    // later step. For example, if "big_ads" is absent, the sections up to
                    // small_ads are replaced but no heading, flag or ad timer is updated.
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    newobject = jsonObject.getJSONObject("data");
                    newObjectOne = newobject.getJSONObject("about_us");
                    newObjectTwo = newobject.getJSONObject("advr_with_us");
                    newObjectThree = newobject.getJSONObject("support_us");
                    newObjectFour = newobject.getJSONObject("privacy_policy");
                    smallAds = newobject.getJSONObject("small_ads");
                    bigAds = newobject.getJSONObject("big_ads");

                    // Stores the text of each section so the drawer handler can forward it as
                    // extras.
                    headingOne1 = newObjectOne.getString("heading");
                    detailOne1 = newObjectOne.getString("detail");

                    headingTwo2 = newObjectTwo.getString("heading");
                    detailTwo2 = newObjectTwo.getString("detail");

                    headingThree3 = newObjectThree.getString("heading");
                    detailThree3 = newObjectThree.getString("detail");

                    headingFour4 = newObjectFour.getString("heading");
                    detailFour4 = newObjectFour.getString("detail");

                    smallAdsStatus = smallAds.getString("status");
                    bigAdsStatus = bigAds.getString("status");

                    // The timers are created inside runOnUiThread because a Handler built with no
                    // looper needs the current thread's looper, and the worker thread has none.
                    // This way the callbacks run on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //<----Set Time for small ads---------------->
                            new android.os.Handler().postDelayed(new Runnable() {
                                public void run() {
                                    // Shows the banner 90,000 ms (90 s) after parsing when
                                    // small_ads is "yes".
                                    if (smallAdsStatus.equals("yes")) {
                                        makeAdView();
                                    } else if (smallAdsStatus.equals("no")) {
                                        //Do Nothing
                                    }

                                }
                            }, 90000);

                            //<----Set Time for big ads---------------->

                            new android.os.Handler().postDelayed(new Runnable() {
                                public void run() {
                                    // Shows the interstitial 10,000 ms (10 s) after parsing when
                                    // big_ads is "yes".
                                    if (bigAdsStatus.equals("yes")) {
                                        Utils.showInterestialAd(ComingSoon.this);
                                    } else if (bigAdsStatus.equals("no")) {
                                        //Do Nothing
                                    }

                                }
                            }, 10000);

                        }
                    });


                    // Parsed after the timers are scheduled, so a missing my_ads key still leaves
                    // both delayed ad checks pending.
                    myAdd = newobject.getJSONObject("my_ads");
                    status = myAdd.getString("status");

                    // Reads the same four sections again and passes their strings through a
                    // MenuModel before copying them back into the same heading and detail fields.
                    newObjectOne = newobject.getJSONObject("about_us");
                    newObjectTwo = newobject.getJSONObject("advr_with_us");
                    newObjectThree = newobject.getJSONObject("support_us");
                    newObjectFour = newobject.getJSONObject("privacy_policy");

                    MenuModel menuModel = new MenuModel();
                    // getString on an object value returns that section as JSON text.
                    menuModel.setAbout_us(newobject.getString("about_us"));
                    menuModel.setHeadingOne(newObjectOne.getString("heading"));
                    menuModel.setDetailOne(newObjectOne.getString("detail"));

                    menuModel.setHeadingTwo(newObjectTwo.getString("heading"));
                    menuModel.setDetailTwo(newObjectTwo.getString("detail"));

                    menuModel.setHeadingThree(newObjectThree.getString("heading"));
                    menuModel.setDetailThree(newObjectThree.getString("detail"));

                    menuModel.setHeadingFour(newObjectFour.getString("heading"));
                    menuModel.setDetailFour(newObjectFour.getString("detail"));
                    headingOne1 = menuModel.getHeadingOne();
                    detailOne1 = menuModel.getDetailOne();
                    headingTwo2 = menuModel.getHeadingTwo();
                    detailTwo2 = menuModel.getDetailTwo();
                    headingThree3 = menuModel.getHeadingThree();
                    detailThree3 = menuModel.getDetailThree();
                    headingFour4 = menuModel.getHeadingFour();
                    detailFour4 = menuModel.getDetailFour();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // When my_ads is "yes", the interstitial and banner are requested at
                            // once, independent of the delayed checks. If both flags are also
                            // "yes", the interstitial is requested again 10 s later.
                            if (status.equals("yes")) {
                                Utils.showInterestialAd(ComingSoon.this);
                                makeAdView();
                            } else if (status.equals("no")) {
                                //Do Nothing. :-)
                            }

                        }
                    });

                } catch (final JSONException e) {
                    // Parse errors are only logged; doInBackground still returns normally, so
                    // onPostExecute dismisses the dialog.
                    Log.e("Exception", e.getMessage().toString());
                }
            } else {
                // Logs under the class-name tag, then tells the user on the main thread, because
                // Toast cannot be shown from the worker.
                Log.e(TAGBayan, "Couldn't get json from server.");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(),
                                "Couldn't get json from server or No Internet Connection!",
                                Toast.LENGTH_LONG)
                                .show();
                    }
                });

            }

            // Void task: results travel through the activity fields, not through the return value.
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs after every fetch, successful or not, so the drawer list is usable even when
            // the server could not be reached.
            super.onPostExecute(result);
            // Dismiss the progress dialog
            if (dialog.isShowing())
                dialog.dismiss();


            list = (ListView) findViewById(R.id.ListView);

            // A new adapter and click listener replace the previous ones on each fetch.
            vivzAdapter = new VivzAdapter(ComingSoon.this, memeTitles, images);
            list.setAdapter(vivzAdapter);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

                    // Separate if blocks each test one position, so at most one branch runs per
                    // tap.
                    if (position == 0) {


                        //---Home------
                        finish();
                        // finish() above only schedules destruction, so the intent is still built
                        // and started. CLEAR_TOP removes activities above an existing MainActivity
                        // in the task.
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("EXIT", true);
                        // EXIT and popVal are read by MainActivity.
                        intent.putExtra("popVal", "2");
                        startActivity(intent);

                    }


                    if (position == 1) {

                        //------------------Share this App---------------------------
                        try {
                            // Plain-text share with an empty subject, sent through a chooser; any
                            // exception from starting it is ignored.
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            String shareSub = "";
                            intent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                            String shareBody = "FUNKIDOZ" + "https://play.google.com/store/apps/details?id=com.garmetix.funkidoz&hl=en \n\n";
                            intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                            startActivity(Intent.createChooser(intent, "choose one"));
                        } catch (Exception e) {
                        }
                    }


                    // About us: relaunches this activity with section one's text; the setText
                    // calls update the instance that is finishing.
                    if (position == 2) {
                        /*About us*/
                        finish();
                        Intent intent;
                        intent = new Intent(getApplicationContext(), ComingSoon.class);
                        intent.putExtra("HeadingOne", headingOne1);
                        intent.putExtra("DetailOne", detailOne1);

                        headingOne.setText(headingOne1);
                        detailOne.setText(detailOne1);
                        startActivity(intent);
                    }


                    // Privacy text is sent under the section-one keys, so the new instance shows
                    // it in the first heading and detail views, not the fourth.
                    if (position == 3) {
                        /*Privacy Policy*/
                        finish();
                        Intent intent;
                        intent = new Intent(getApplicationContext(), ComingSoon.class);
                        intent.putExtra("HeadingOne", headingFour4);
                        intent.putExtra("DetailOne", detailFour4);


                        headingFour.setText(headingFour4);
                        detailFour.setText(detailFour4);
                        startActivity(intent);
                    }


                    // Support us is sent under the section-three keys, so it shows in the third
                    // slot of the new instance.
                    if (position == 5) {
                        /*Support us*/
                        finish();
                        Intent intent;
                        intent = new Intent(ComingSoon.this, ComingSoon.class);
                        intent.putExtra("HeadingThree", headingThree3);
                        intent.putExtra("DetailThree", detailThree3);

                        headingThree.setText(headingThree3);
                        detailThree.setText(detailThree3);
                        startActivity(intent);
                    }


                    // Advertise is sent under the section-two keys; this finishing instance also
                    // writes sections two and three locally.
                    if (position == 6) {
                        /*Advertise with us*/
                        finish();
                        Intent intent;
                        intent = new Intent(ComingSoon.this, ComingSoon.class);
                        intent.putExtra("HeadingTwo", headingTwo2);
                        intent.putExtra("DetailTwo", detailTwo2);

                        headingThree.setText(headingThree3);
                        detailThree.setText(detailThree3);
                        headingTwo.setText(headingTwo2);
                        detailTwo.setText(detailTwo2);
                        startActivity(intent);
                    }


                }
            });
        }
    }


    /**
     * Draws a view into an ARGB_8888 bitmap of its current size. A view that is not yet laid out
     * has zero width or height, which Bitmap.createBitmap rejects by throwing.
     */
    private Bitmap getBitmapFromView(View view) {
        //Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //Get the view's background
        Drawable bgDrawable = view.getBackground();
        // A white fill stands in when the view has no background, so transparent areas do not end
        // up clear.
        if (bgDrawable != null)
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        else
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE);
        // draw the view on the canvas
        view.draw(canvas);
        //return the bitmap
        return returnedBitmap;
    }


    @Override
    public void onBackPressed() {

        // Back closes an open drawer first; only when it is already closed does the activity
        // handle back normally.
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        }
        else {
            super.onBackPressed();
        }
    }


}
