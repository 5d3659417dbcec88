package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the AdMob ad loader: nothing fills, so a load posts no-fill (3) to its ad listener. */
public final class AdLoader {

    private final AdListener adListener;

    public AdLoader(Context context, AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // Always fails with 3 on the next looper turn; AdMob's loader requests an ad.
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(3));
    }
}
