package c.d.b.b.e.a;

import c.d.b.b.a.c_2;

/**
 * Stand-in for the AdMob wrapper of an ad listener, under the obfuscated name the app uses. A
 * plain stand-in: there is no ad service here; the listener hears of every failed load.
 */
public final class kk2 {

    final c_2 listener;

    public kk2(c_2 listener) {
        this.listener = listener;
    }
}
