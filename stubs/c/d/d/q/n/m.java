package c.d.d.q.n;

import android.content.SharedPreferences;

/**
 * Stand-in for the Remote Config settings (developer mode, fetch timeout, minimum fetch interval):
 * a is their preferences, b guards edits.
 */
public class m {

    public final SharedPreferences a;
    public final Object b = new Object();

    public m(SharedPreferences preferences) {
        a = preferences;
    }
}
