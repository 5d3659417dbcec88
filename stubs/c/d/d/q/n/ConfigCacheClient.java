package c.d.d.q.n;

import c.d.b.b.g.i_2;
import c.d.b.b.g.j_2;

/**
 * Part of the Remote Config stand-in: an in-memory holder of one {@link ConfigContainer} (the
 * fetched values, or the activated ones), kept per app.
 */
public final class ConfigCacheClient {

    private ConfigContainer container;

    /** A completed task of the cached container (null result if there is none). */
    public i_2<ConfigContainer> b() {
        j_2<ConfigContainer> done = new j_2<>();
        done.b(get());
        return done.a;
    }

    /** The cached container, or null. */
    public synchronized ConfigContainer get() {
        return container;
    }

    /** Replaces the cached container. */
    public synchronized void put(ConfigContainer newContainer) {
        container = newContainer;
    }
}
