package com.google.firebase.remoteconfig;

import c.d.b.b.g.h;
import c.d.b.b.g.i_2;
import c.d.b.b.g.j_2;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

/** Stand-in for Remote Config's activate step: the fetched values become the active ones (true if new). */
public class ActivateOnFetch implements h<Void, Boolean> {

    private final FirebaseRemoteConfig config;

    public ActivateOnFetch(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public i_2<Boolean> a(Void ignored) {
        ConfigContainer fetched = config.fetchHandler.fetchedConfigsCache.container;
        j_2<Boolean> done = new j_2<>();
        done.b(fetched != config.activated);
        config.activated = fetched;
        return done.a;
    }
}
