package com.google.android.gms.ads;

/** Stand-in for the AdMob video options and their Builder; they carry nothing. */
public final class VideoOptions {

    public static final class Builder {
    }

    public VideoOptions(Builder builder, Object unused) {
    }
}
