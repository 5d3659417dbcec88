package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the AdMob ad request; its Builder fills a.d and build() gives the request. */
public final class AdRequest {

    public final List<String> d = new ArrayList<>();

    public static final class Builder {
        public final AdRequest a = new AdRequest();

        public AdRequest build() {
            // Every build() returns this one request; AdMob's builds a new one.
            return a;
        }
    }
}
