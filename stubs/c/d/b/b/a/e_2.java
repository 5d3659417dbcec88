package c.d.b.b.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AdMob ad request, under the obfuscated name the app uses. A plain stand-in:
 * there is no ad service here, so a request carries nothing anywhere; the builder only takes the
 * strings the app adds to a.d.
 */
public final class e_2 {

    /** The builder's request parameters; the app adds to d directly. */
    public static final class Params {
        public final List<String> d = new ArrayList<>();
    }

    /** Builder: the app adds to a.d and then calls b(). */
    public static final class a_2 {
        public final Params a = new Params();

        public e_2 b() {
            return new e_2();
        }
    }

    private e_2() {
    }
}
