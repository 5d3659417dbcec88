package com.google.android.gms.internal.ads;

/** Stand-in for the AdMob ad client; there is no ad service to connect to. */
public final class AdClient {
}
