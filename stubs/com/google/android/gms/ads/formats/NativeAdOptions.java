package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

/** Stand-in for the AdMob native ad options; the Builder takes the video options. */
public final class NativeAdOptions {

    public static final class Builder {
        public VideoOptions videoOptions;

        public NativeAdOptions build() {
            // Ignores videoOptions; AdMob's options keep them.
            return new NativeAdOptions();
        }
    }
}
