package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

/**
 * Stand-in for the Remote Config settings (developer mode, fetch timeout, minimum fetch interval):
 * metadata is their preferences, metadataLock guards edits.
 */
public class ConfigMetadataClient {

    public final SharedPreferences metadata;
    public final Object metadataLock = new Object();

    public ConfigMetadataClient(SharedPreferences preferences) {
        metadata = preferences;
    }
}
