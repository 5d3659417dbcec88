package com.google.firebase.remoteconfig.internal;

import c.d.b.b.g.i_2;
import c.d.b.b.g.j_2;

/** Part of the Remote Config stand-in: the last fetched values; get() gives them as a completed task. */
public final class ConfigCacheClient {

    public ConfigContainer container;

    public i_2<ConfigContainer> get() {
        j_2<ConfigContainer> done = new j_2<>();
        done.b(container);
        return done.a;
    }
}
