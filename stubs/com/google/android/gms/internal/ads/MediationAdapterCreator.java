package com.google.android.gms.internal.ads;

/** Stand-in for the AdMob mediation adapter creator; there is no mediation here. */
public final class MediationAdapterCreator {
}
