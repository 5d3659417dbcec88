package c.d.d.q.n;

import android.content.SharedPreferences;

/**
 * Stand-in for the Remote Config metadata (settings: developer mode, fetch timeout, minimum fetch
 * interval) under its obfuscated name, kept in its own preferences file.
 */
public class m {

    /** The metadata preferences. */
    public final SharedPreferences a;

    /** Guards edits of {@link #a}. */
    public final Object b = new Object();

    public m(SharedPreferences preferences) {
        this.a = preferences;
    }
}
