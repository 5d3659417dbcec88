package c.d.b.b.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the AdMob ad request; its builder a_2 fills a.d and b() gives the request. */
public final class e_2 {

    public final List<String> d = new ArrayList<>();

    public static final class a_2 {
        public final e_2 a = new e_2();

        public e_2 b() {
            return a;
        }
    }
}
