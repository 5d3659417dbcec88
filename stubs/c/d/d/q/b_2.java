package c.d.d.q;

import c.d.b.b.g.h;
import c.d.b.b.g.i_2;
import c.d.b.b.g.j_2;
import c.d.d.q.n.ConfigContainer;

/** Stand-in for Remote Config's activate step: the fetched values become the active ones (true if new). */
public class b_2 implements h<Void, Boolean> {

    private final e_2 config;

    public b_2(e_2 config) {
        this.config = config;
    }

    @Override
    public i_2<Boolean> a(Void ignored) {
        ConfigContainer fetched = config.f.f.container;
        j_2<Boolean> done = new j_2<>();
        done.b(fetched != config.activated);
        config.activated = fetched;
        return done.a;
    }
}
