package c.d.d.i.e.k;

import c.d.d.c_2;

/** Stand-in for the Crashlytics core: holds the data-collection arbiter c_4. */
public class g0 {

    public final m0 c_4;

    public g0(c_2 app) {
        c_4 = new m0(app);
    }
}
