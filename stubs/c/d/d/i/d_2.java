package c.d.d.i;

import c.d.d.c_2;
import c.d.d.i.e.k.g0;

/**
 * Stand-in for FirebaseCrashlytics under its obfuscated name: it only holds its core {@link #a},
 * whose arbiter records the data-collection flag.
 */
public class d_2 {

    /** The Crashlytics core. */
    public final g0 a;

    public d_2(c_2 app) {
        this.a = new g0(app);
    }
}
