package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the AdMob native ad view; it shows nothing. */
public class UnifiedNativeAdView extends FrameLayout {

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    /**
     * Ignores the ad; AdMob's view binds it.
     */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
    }
}
