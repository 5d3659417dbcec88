package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Part of the Remote Config stand-in: the last fetched values; get() gives them as a completed task. */
public final class ConfigCacheClient {

    public ConfigContainer container;

    public Task<ConfigContainer> get() {
        TaskCompletionSource<ConfigContainer> done = new TaskCompletionSource<>();
        done.setResult(container);
        return done.getTask();
    }
}
