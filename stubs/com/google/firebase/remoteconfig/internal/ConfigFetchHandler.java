package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

/**
 * Stand-in for the Remote Config fetch handler: fetchIfCacheExpired() fetches from
 * {@link RemoteConfigServer} into fetchedConfigsCache unless the previous values are younger than
 * the minimum fetch interval. executor is where fetches run (the main thread), metadataClient holds
 * the settings.
 */
public class ConfigFetchHandler {

    /** The default minimum fetch interval: 12 h, in seconds. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    public final Executor executor = TaskExecutors.MAIN_THREAD;
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final ConfigMetadataClient metadataClient;

    public ConfigFetchHandler(ConfigMetadataClient settings) {
        metadataClient = settings;
    }

    public static Task<ConfigContainer> fetchIfCacheExpired(ConfigFetchHandler handler, long minimumIntervalSeconds, Task<ConfigContainer> previous) {
        long now = System.currentTimeMillis();
        ConfigContainer cached = previous.getResult();
        TaskCompletionSource<ConfigContainer> done = new TaskCompletionSource<>();
        if (cached != null && now - cached.fetchTimeMillis < minimumIntervalSeconds * 1000L) {
            done.setResult(cached);
        } else {
            // A fetch copies the static RemoteConfigServer map, with no network call, unlike the
            // real handler, which calls the backend.
            handler.fetchedConfigsCache.container = new ConfigContainer(new HashMap<>(RemoteConfigServer.values), now);
            done.setResult(handler.fetchedConfigsCache.container);
        }
        return done.getTask();
    }
}
