package com.google.android.gms.ads;

/** Stand-in for the AdMob ad listener: onAdFailedToLoad hears of a failed load (here always 3, no fill). */
public abstract class AdListener {

    /**
     * AdMob's listener also has onAdLoaded, onAdOpened and onAdClosed.
     */
    public void onAdFailedToLoad(int errorCode) {
    }
}
