package c.d.d.q;

import android.content.Context;

import java.util.concurrent.Executor;

import c.d.d.q.n.ConfigContainer;
import c.d.d.q.n.k;
import c.d.d.q.n.m;

/**
 * Stand-in for FirebaseRemoteConfig: a(key) serves the activated values, "" for a missing key; f
 * fetches, h holds the settings, b is the executor activation runs on (the main thread).
 */
public class e_2 {

    public final Executor b = c.d.b.b.g.k.a;
    public final m h;
    public final k f;
    ConfigContainer activated;

    public e_2(Context context) {
        h = new m(context.getSharedPreferences("firebase_remote_config_metadata", Context.MODE_PRIVATE));
        f = new k(h);
    }

    public String a(String key) {
        String value = activated == null ? null : activated.values.get(key);
        return value == null ? "" : value;
    }
}
