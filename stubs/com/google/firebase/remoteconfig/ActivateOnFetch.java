package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

/** Stand-in for Remote Config's activate step: the fetched values become the active ones (true if new). */
public class ActivateOnFetch implements SuccessContinuation<Void, Boolean> {

    private final FirebaseRemoteConfig config;

    public ActivateOnFetch(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Void ignored) {
        ConfigContainer fetched = config.fetchHandler.fetchedConfigsCache.container;
        TaskCompletionSource<Boolean> done = new TaskCompletionSource<>();
        // Unlike Firebase, which compares fetch times and gives false on a null fetch, newness
        // here is only reference inequality.
        done.setResult(fetched != config.activated);
        config.activated = fetched;
        return done.getTask();
    }
}
