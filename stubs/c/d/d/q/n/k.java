package c.d.d.q.n;

import c.d.b.b.g.i_2;
import c.d.b.b.g.j_2;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Remote Config fetch handler under its obfuscated name: fetches from
 * {@link RemoteConfigServer} unless the fetched cache {@link #f} is younger than the minimum fetch
 * interval.
 */
public class k {

    /** Default minimum fetch interval: 12 hours, in seconds. */
    public static final long j = 43200L;

    /** The executor fetches run on (the main thread). */
    public final Executor c_4;

    /** The fetched values. */
    public final ConfigCacheClient f;

    /** The config metadata (settings). */
    public final m h;

    public k(Executor executor, ConfigCacheClient fetchedCache, m metadata) {
        this.c_4 = executor;
        this.f = fetchedCache;
        this.h = metadata;
    }

    /**
     * Completes at once with the cached values if previousCacheTask holds values fetched less than
     * minimumIntervalSeconds ago; otherwise fetches from the server, stores the timestamped values
     * in the fetched cache and completes with them.
     */
    public static i_2<FetchResponse> b(k handler, long minimumIntervalSeconds, i_2<ConfigContainer> previousCacheTask) {
        long now = System.currentTimeMillis();
        ConfigContainer cached = previousCacheTask.isSuccessful() ? previousCacheTask.getResult() : null;
        j_2<FetchResponse> done = new j_2<>();
        if (cached != null && now - cached.fetchTimeMillis < minimumIntervalSeconds * 1000L) {
            done.b(new FetchResponse(false, cached));
            return done.a;
        }
        ConfigContainer fetched = new ConfigContainer(RemoteConfigServer.snapshot(), now);
        handler.f.put(fetched);
        done.b(new FetchResponse(true, fetched));
        return done.a;
    }
}
