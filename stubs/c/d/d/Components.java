package c.d.d;

import java.util.HashMap;
import java.util.Map;

import c.d.d.i.d_2;
import c.d.d.q.l;

/** Stand-in for the Firebase component container: a(type) gives the app's Crashlytics or Remote Config. */
public final class Components {

    private final Map<Class<?>, Object> components = new HashMap<>();

    Components(c_2 app) {
        components.put(d_2.class, new d_2(app));
        components.put(l.class, new l(app));
    }

    public <T> T a(Class<T> type) {
        return type.cast(components.get(type));
    }
}
