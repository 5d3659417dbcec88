package c.d.b.b.e.a;

import c.d.b.b.a.u.i_2;

/**
 * Stand-in for the AdMob wrapper of a native-ad-loaded listener, under the obfuscated name the
 * app uses. A plain stand-in: there is no ad service here, so nothing ever loads and the
 * listener is never called.
 */
public final class j5 {

    public j5(i_2.a_2 listener) {
    }
}
