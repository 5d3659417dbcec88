package c.d.b.b.e.a;

import c.d.b.b.a.u.c_2;

/** Stand-in for the AdMob wrapper of native ad options; they go nowhere. */
public final class o2 {

    public o2(c_2 options) {
    }
}
