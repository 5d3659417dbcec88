package c.d.d.i.e.k;

import c.d.d.c_2;

/**
 * Stand-in for the Crashlytics core under its obfuscated name: holds the data-collection arbiter.
 */
public class g0 {

    /** The data-collection arbiter. */
    public final m0 c_4;

    public g0(c_2 app) {
        this.c_4 = new m0(app);
    }
}
