// Stand-in for AdMob's AdListener (an ad service; no ad is ever served, so nothing calls these).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
