package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for the Play-services ads log helper: warn() warns, error() logs an error. */
public final class AdsLog {

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
