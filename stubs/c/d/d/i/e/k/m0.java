package c.d.d.i.e.k;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import c.d.b.b.g.j_2;
import c.d.d.c_2;

/**
 * Stand-in for the Crashlytics data-collection arbiter under its obfuscated name: decides whether
 * automatic crash-data collection is on (explicit setting, else the stored one, else the manifest
 * meta-data, else on) and completes {@link #d} while it is on. The setting is stored under
 * {@link #KEY} in Crashlytics' own preferences file {@link #PREFS_NAME}.
 */
public class m0 {

    public static final String PREFS_NAME = "com.google.firebase.crashlytics";
    public static final String KEY = "firebase_crashlytics_collection_enabled";

    /** Crashlytics' own preferences. */
    public final SharedPreferences a;

    /** The app. */
    public final c_2 b;

    /** Guards {@link #d} and {@link #e}; taken after this object's monitor. */
    public final Object c_4 = new Object();

    /** Completed while collection is enabled. */
    public j_2<Void> d = new j_2<>();

    /** True once {@link #d} was completed for the current enabled state. */
    public boolean e;

    /** True when the current setting {@link #g} came from the manifest. */
    public boolean f;

    /** The explicit setting, or null. */
    public Boolean g;

    public m0(c_2 app) {
        this.b = app;
        this.a = app.a.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (a.contains(KEY)) {
            g = a.getBoolean(KEY, true);
            f = false;
        } else {
            g = a(app.a);
            f = g != null;
        }
        boolean enabled = b();
        synchronized (c_4) {
            if (enabled) {
                d.b(null);
                e = true;
            }
        }
    }

    /** The manifest meta-data setting, or null if the manifest has none. */
    public Boolean a(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info == null ? null : info.metaData;
            if (metaData != null && metaData.containsKey(KEY)) {
                return metaData.getBoolean(KEY);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // No package info: no manifest setting.
        }
        return null;
    }

    /** Whether automatic collection is enabled. */
    public synchronized boolean b() {
        if (g != null) {
            return g;
        }
        if (a.contains(KEY)) {
            return a.getBoolean(KEY, true);
        }
        Boolean manifest = a(b.a);
        return manifest == null || manifest;
    }
}
