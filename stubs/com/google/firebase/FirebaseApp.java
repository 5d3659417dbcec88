package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for FirebaseApp: getInstance() is the default app that initializeApp() creates (called
 * by the init provider); it holds its Context and its components (Crashlytics, Remote Config), so
 * a new app starts fresh.
 */
public class FirebaseApp {

    static FirebaseApp defaultApp;

    public final Context applicationContext;
    public final Components components;

    FirebaseApp(Context context) {
        applicationContext = context;
        components = new Components(this);
    }

    /**
     * Gives null when initializeApp() has not run; the real getInstance() throws
     * IllegalStateException instead.
     */
    public static FirebaseApp getInstance() {
        return defaultApp;
    }

    /** Creates the default app with this Context, replacing any previous one. */
    public static FirebaseApp initializeApp(Context context) {
        // This replaces an existing default app, while the real initializeApp(Context) returns the
        // one already created.
        defaultApp = new FirebaseApp(context);
        return defaultApp;
    }

    /** The app checks that it is not deleted; apps are never deleted here. */
    public void checkNotDeleted() {
    }
}
