package com.google.firebase.remoteconfig.internal;

import java.util.Map;

/** Part of the Remote Config stand-in: fetched values and when they were fetched. */
public final class ConfigContainer {

    public final Map<String, String> values;
    final long fetchTimeMillis;

    ConfigContainer(Map<String, String> values, long fetchTimeMillis) {
        this.values = values;
        this.fetchTimeMillis = fetchTimeMillis;
    }
}
