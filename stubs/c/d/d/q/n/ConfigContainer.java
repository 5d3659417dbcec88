package c.d.d.q.n;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the Remote Config stand-in: an immutable set of config values with the time they were
 * fetched.
 */
public final class ConfigContainer {

    /** The values, by key. */
    public final Map<String, String> values;

    /** When the values were fetched (System.currentTimeMillis()). */
    public final long fetchTimeMillis;

    public ConfigContainer(Map<String, String> values, long fetchTimeMillis) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
        this.fetchTimeMillis = fetchTimeMillis;
    }
}
