package com.google.firebase.remoteconfig;

import android.content.Context;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

/**
 * Stand-in for FirebaseRemoteConfig: getString(key) serves the activated values, "" for a missing
 * key; fetchHandler fetches, metadataClient holds the settings, executor is where activation runs
 * (the main thread).
 */
public class FirebaseRemoteConfig {

    public final Executor executor = TaskExecutors.MAIN_THREAD;
    public final ConfigMetadataClient metadataClient;
    public final ConfigFetchHandler fetchHandler;
    ConfigContainer activated;

    public FirebaseRemoteConfig(Context context) {
        metadataClient = new ConfigMetadataClient(context.getSharedPreferences("firebase_remote_config_metadata", Context.MODE_PRIVATE));
        fetchHandler = new ConfigFetchHandler(metadataClient);
    }

    /**
     * Only activated values are read here; the real class also falls back to in-app defaults
     * before giving the empty string.
     */
    public String getString(String key) {
        String value = activated == null ? null : activated.values.get(key);
        return value == null ? "" : value;
    }
}
