/*
 * Static helpers for checking the network, turning the swipe-refresh spinner on and off, and
 * loading interstitial ads. None of them keeps state between calls.
 */
package com.telneria.nepalirashifal.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.support.v4.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Utils {

    public static boolean isNetworkOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and that case counts as
        // offline. A connected network does not prove the internet can actually be reached.
        return netInfo != null && netInfo.isConnected();
    }

    public static void startRefreshing(Context context, SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setRefreshing(true);
    }

    public static void stopRefreshing(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Loads a full-screen ad and shows it as soon as it has loaded.
     */
    public static void loadInteristitialAdd(Context context) {
        final InterstitialAd interstitialAd = new InterstitialAd(context);
        // The ad unit id is read from the default shared preferences key FULL_SCREEN_AD_ID. The
        // built-in id is used when nothing has been saved under that key.
        interstitialAd.setAdUnitId(PreferenceManager.getDefaultSharedPreferences(context)
                .getString("FULL_SCREEN_AD_ID", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"));
        // The ad is shown as soon as it arrives. If loading fails, onAdLoaded never runs and
        // nothing is shown.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
