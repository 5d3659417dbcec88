package c.d.b.b.e.a;

import c.d.b.b.a.c_2;

/** Stand-in for the AdMob wrapper of an ad listener. */
public final class kk2 {

    final c_2 listener;

    public kk2(c_2 listener) {
        this.listener = listener;
    }
}
