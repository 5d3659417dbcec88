package com.google.android.gms.internal.ads;

/** Stand-in for the AdMob client registry: INSTANCE.client is the one ad client. */
public final class AdClientRegistry {

    public static final AdClientRegistry INSTANCE = new AdClientRegistry();

    public final AdClient client = new AdClient();
}
