package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

/** Stand-in for Remote Config's fetch() tail: INSTANCE maps the fetched values to a completed Void task. */
public final class DiscardFetchResult {

    public static final SuccessContinuation<ConfigContainer, Void> INSTANCE = fetched -> {
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        done.setResult(null);
        return done.getTask();
    };
}
