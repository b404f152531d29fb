/*
 * Gives any activity an interstitial ad: each call makes a new ad and shows it from its listener
 * once loading succeeds.
 */
package com.garmetix.bayan.util;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Utils {

    /**
     * Loads an interstitial ad and shows it once it has loaded.
     */
    public static void showInterestialAd(Activity activity) {
        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        // The listener goes in before loadAd so the load result reaches it; a failed load never
        // calls show.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
