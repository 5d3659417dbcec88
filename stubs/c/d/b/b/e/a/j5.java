package c.d.b.b.e.a;

import c.d.b.b.a.u.i_2;

/** Stand-in for the AdMob wrapper of a native-ad-loaded listener; nothing loads, so it is unused. */
public final class j5 {

    public j5(i_2.a_2 listener) {
    }
}
