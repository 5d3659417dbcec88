package c.d.d.i.e.k;

import android.content.Context;
import android.content.SharedPreferences;

import c.d.b.b.g.j_2;
import c.d.d.c_2;

/**
 * Stand-in for the Crashlytics data-collection arbiter: only records the collection flag. a is
 * Crashlytics' own preferences, where SplashActivity stores it; g is the explicit setting, f whether
 * it came from the manifest; d is completed (e) while collection is on; c_4 guards d and e.
 */
public class m0 {

    public final SharedPreferences a;
    public final c_2 b;
    public final Object c_4 = new Object();
    public j_2<Void> d = new j_2<>();
    public boolean e;
    public boolean f;
    public Boolean g;

    public m0(c_2 app) {
        b = app;
        a = app.a.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
    }

    /** The manifest's setting: this app's manifest sets none. */
    public Boolean a(Context context) {
        return null;
    }

    /** Whether collection is on: the explicit setting, on by default. */
    public boolean b() {
        return g == null || g;
    }
}
