package c.d.d;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase component container of an app ({@code c_2.d}): one lazily created
 * instance per registered class.
 */
public final class Components {

    /** Creates a component instance. */
    interface Factory<T> {
        T create();
    }

    private final Map<Class<?>, Factory<?>> factories = new HashMap<>();
    private final Map<Class<?>, Object> instances = new HashMap<>();

    synchronized <T> void register(Class<T> type, Factory<? extends T> factory) {
        factories.put(type, factory);
    }

    /** The instance of the component class, or null if there is no such component. */
    public synchronized <T> T a(Class<T> type) {
        Object instance = instances.get(type);
        if (instance == null) {
            Factory<?> factory = factories.get(type);
            if (factory == null) {
                return null;
            }
            instance = factory.create();
            instances.put(type, instance);
        }
        return type.cast(instance);
    }
}
