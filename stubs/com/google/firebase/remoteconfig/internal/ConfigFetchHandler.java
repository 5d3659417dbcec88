package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.concurrent.Executor;

import c.d.b.b.g.i_2;
import c.d.b.b.g.j_2;

/**
 * Stand-in for the Remote Config fetch handler: fetchIfCacheExpired() fetches from
 * {@link RemoteConfigServer} into fetchedConfigsCache unless the previous values are younger than
 * the minimum fetch interval. executor is where fetches run (the main thread), metadataClient holds
 * the settings.
 */
public class ConfigFetchHandler {

    /** The default minimum fetch interval: 12 h, in seconds. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    public final Executor executor = c.d.b.b.g.k.a;
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final ConfigMetadataClient metadataClient;

    public ConfigFetchHandler(ConfigMetadataClient settings) {
        metadataClient = settings;
    }

    public static i_2<ConfigContainer> fetchIfCacheExpired(ConfigFetchHandler handler, long minimumIntervalSeconds, i_2<ConfigContainer> previous) {
        long now = System.currentTimeMillis();
        ConfigContainer cached = previous.getResult();
        j_2<ConfigContainer> done = new j_2<>();
        if (cached != null && now - cached.fetchTimeMillis < minimumIntervalSeconds * 1000L) {
            done.b(cached);
        } else {
            handler.fetchedConfigsCache.container = new ConfigContainer(new HashMap<>(RemoteConfigServer.values), now);
            done.b(handler.fetchedConfigsCache.container);
        }
        return done.a;
    }
}
