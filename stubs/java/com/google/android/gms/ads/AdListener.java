// Stand-in for AdMob's AdListener (an ad service; no ad is ever served).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
