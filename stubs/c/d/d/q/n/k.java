package c.d.d.q.n;

import java.util.HashMap;
import java.util.concurrent.Executor;

import c.d.b.b.g.i_2;
import c.d.b.b.g.j_2;

/**
 * Stand-in for the Remote Config fetch handler: b() fetches from {@link RemoteConfigServer} into f
 * unless the previous values are younger than the minimum fetch interval. j is the default
 * interval (12 h, in seconds), c_4 the executor fetches run on (the main thread), h the settings.
 */
public class k {

    public static final long j = 43200L;

    public final Executor c_4 = c.d.b.b.g.k.a;
    public final ConfigCacheClient f = new ConfigCacheClient();
    public final m h;

    public k(m settings) {
        h = settings;
    }

    public static i_2<ConfigContainer> b(k handler, long minimumIntervalSeconds, i_2<ConfigContainer> previous) {
        long now = System.currentTimeMillis();
        ConfigContainer cached = previous.getResult();
        j_2<ConfigContainer> done = new j_2<>();
        if (cached != null && now - cached.fetchTimeMillis < minimumIntervalSeconds * 1000L) {
            done.b(cached);
        } else {
            handler.f.container = new ConfigContainer(new HashMap<>(RemoteConfigServer.values), now);
            done.b(handler.f.container);
        }
        return done.a;
    }
}
