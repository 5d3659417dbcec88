/*
 * Each instance builds a fresh core from the app.
 */
package com.google.firebase.crashlytics;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

/** Stand-in for FirebaseCrashlytics: holds its core. */
public class FirebaseCrashlytics {

    public final CrashlyticsCore core;

    public FirebaseCrashlytics(FirebaseApp app) {
        core = new CrashlyticsCore(app);
    }
}
