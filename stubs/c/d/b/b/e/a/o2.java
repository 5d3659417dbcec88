package c.d.b.b.e.a;

import c.d.b.b.a.u.c_2;

/**
 * Stand-in for the AdMob wrapper of native ad options, under the obfuscated name the app uses. A
 * plain stand-in: there is no ad service here, so the options go nowhere.
 */
public final class o2 {

    public o2(c_2 options) {
    }
}
