package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the AdMob interstitial: it never loads, so show() shows nothing. */
public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public boolean isLoaded() {
        // Always false; AdMob's turns true once an ad loads.
        return false;
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void show() {
    }
}
