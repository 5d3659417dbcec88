package c.d.b.b.a.u;

import c.d.b.b.a.s;

/**
 * Stand-in for the AdMob native ad options, under the obfuscated name the app uses. A plain
 * stand-in: there is no ad service here, so the options carry nothing; the builder only takes
 * the video options e that the app sets.
 */
public final class c_2 {

    /** Builder: the app sets the video options e and calls a(). */
    public static final class a_2 {
        public s e;

        public c_2 a() {
            return new c_2();
        }
    }

    private c_2() {
    }
}
