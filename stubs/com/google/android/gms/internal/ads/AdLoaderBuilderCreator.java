package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the AdMob ad loader factory: create() gives a loader builder. */
public final class AdLoaderBuilderCreator {

    public AdLoaderBuilderCreator(AdClient client, Context context, String adUnitId, MediationAdapterCreator adapterCreator) {
    }

    public InternalAdLoaderBuilder create(Context context, boolean unused) {
        return new InternalAdLoaderBuilder();
    }
}
