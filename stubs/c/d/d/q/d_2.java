package c.d.d.q;

import c.d.b.b.g.h;
import c.d.b.b.g.j_2;
import c.d.d.q.n.ConfigContainer;

/** Stand-in for Remote Config's fetch() tail: a maps the fetched values to a completed Void task. */
public final class d_2 {

    public static final h<ConfigContainer, Void> a = fetched -> {
        j_2<Void> done = new j_2<>();
        done.b(null);
        return done.a;
    };
}
