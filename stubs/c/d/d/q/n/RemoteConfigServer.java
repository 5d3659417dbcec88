package c.d.d.q.n;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the Remote Config stand-in: the in-memory "server" that fetches read. It serves
 * {@link #values} (empty unless a test puts values; null values are not allowed). It is static:
 * tests that put values should clear them afterwards.
 */
public final class RemoteConfigServer {

    /** The served values, by key. */
    public static final Map<String, String> values = new ConcurrentHashMap<>();

    private RemoteConfigServer() {
    }

    /** A copy of the values served now. */
    static Map<String, String> snapshot() {
        return new HashMap<>(values);
    }
}
