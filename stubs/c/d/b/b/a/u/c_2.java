package c.d.b.b.a.u;

import c.d.b.b.a.s;

/** Stand-in for the AdMob native ad options; the builder a_2 takes the video options e. */
public final class c_2 {

    public static final class a_2 {
        public s e;

        public c_2 a() {
            return new c_2();
        }
    }
}
