package com.google.android.gms.ads;

/** Stand-in for the AdMob banner size; BANNER is the one the app uses. */
public final class AdSize {

    /**
     * Carries no size; AdMob's BANNER is 320 by 50.
     */
    public static final AdSize BANNER = new AdSize();
}
