package c.d.d.q;

import c.d.b.b.g.h;
import c.d.b.b.g.j_2;
import c.d.d.q.n.FetchResponse;

/**
 * Stand-in for Remote Config's fetch() tail: {@link #a} maps the fetch result to a completed
 * {@code Void} task.
 */
public final class d_2 {

    public static final h<FetchResponse, Void> a = response -> {
        j_2<Void> done = new j_2<>();
        done.b(null);
        return done.a;
    };

    private d_2() {
    }
}
