package c.d.d.q;

import android.content.Context;

import c.d.d.q.n.ConfigCacheClient;
import c.d.d.q.n.ConfigContainer;
import c.d.d.q.n.k;
import c.d.d.q.n.m;

import java.util.concurrent.Executor;

/**
 * Stand-in for FirebaseRemoteConfig under its obfuscated name: fetched values (see {@link k}) become
 * visible through {@link #a(String)} once activated (see {@link b_2}).
 */
public class e_2 {

    /** Preferences file of the config metadata (settings). */
    public static final String METADATA_PREFS_NAME = "firebase_remote_config_metadata";

    /** The executor that activation runs on (the main thread). */
    public final Executor b;

    /** The fetch handler. */
    public final k f;

    /** The config metadata (settings). */
    public final m h;

    /** The activated values. */
    public final ConfigCacheClient activated = new ConfigCacheClient();

    public e_2(Context context) {
        this.b = c.d.b.b.g.k.a;
        this.h = new m(context.getSharedPreferences(METADATA_PREFS_NAME, Context.MODE_PRIVATE));
        this.f = new k(c.d.b.b.g.k.a, new ConfigCacheClient(), h);
    }

    /** The activated value for key, or "" if there is none. */
    public String a(String key) {
        ConfigContainer container = activated.get();
        if (container == null) {
            return "";
        }
        String value = container.values.get(key);
        return value == null ? "" : value;
    }
}
