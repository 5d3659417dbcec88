package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Stand-in for the AdMob wrapper of a native-ad-loaded listener; nothing loads, so it is unused. */
public final class UnifiedNativeAdLoadedListenerWrapper {

    public UnifiedNativeAdLoadedListenerWrapper(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
    }
}
