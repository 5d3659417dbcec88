package com.google.android.gms.ads.formats;

/** Stand-in for an AdMob native ad and its loaded listener; nothing loads here. */
public class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }
}
