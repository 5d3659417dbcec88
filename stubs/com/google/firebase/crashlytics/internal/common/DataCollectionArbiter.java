package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

/**
 * Stand-in for the Crashlytics data-collection arbiter: only records the collection flag.
 * sharedPreferences are Crashlytics' own, where SplashActivity stores it;
 * crashlyticsDataCollectionEnabled is the explicit setting, setInManifest whether it came from the
 * manifest; dataCollectionEnabledTask is completed (setInTask) while collection is on; taskLock
 * guards both.
 */
public class DataCollectionArbiter {

    public final SharedPreferences sharedPreferences;
    public final FirebaseApp firebaseApp;
    public final Object taskLock = new Object();
    public TaskCompletionSource<Void> dataCollectionEnabledTask = new TaskCompletionSource<>();
    public boolean setInTask;
    public boolean setInManifest;
    public Boolean crashlyticsDataCollectionEnabled;

    public DataCollectionArbiter(FirebaseApp app) {
        firebaseApp = app;
        sharedPreferences = app.applicationContext.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
    }

    /** The manifest's setting: this app's manifest sets none. */
    public Boolean getDataCollectionValueFromManifest(Context context) {
        return null;
    }

    /** Whether collection is on: the explicit setting, on by default. */
    public boolean isAutomaticDataCollectionEnabled() {
        // A null setting gives true here, with the stored and manifest settings never read; the
        // real arbiter reads them and otherwise falls back to the app's default.
        return crashlyticsDataCollectionEnabled == null || crashlyticsDataCollectionEnabled;
    }
}
