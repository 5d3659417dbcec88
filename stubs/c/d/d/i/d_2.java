package c.d.d.i;

import c.d.d.c_2;
import c.d.d.i.e.k.g0;

/** Stand-in for FirebaseCrashlytics: holds its core a. */
public class d_2 {

    public final g0 a;

    public d_2(c_2 app) {
        a = new g0(app);
    }
}
