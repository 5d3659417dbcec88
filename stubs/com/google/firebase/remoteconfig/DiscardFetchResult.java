package com.google.firebase.remoteconfig;

import c.d.b.b.g.h;
import c.d.b.b.g.j_2;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

/** Stand-in for Remote Config's fetch() tail: INSTANCE maps the fetched values to a completed Void task. */
public final class DiscardFetchResult {

    public static final h<ConfigContainer, Void> INSTANCE = fetched -> {
        j_2<Void> done = new j_2<>();
        done.b(null);
        return done.a;
    };
}
