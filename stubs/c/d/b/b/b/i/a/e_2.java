package c.d.b.b.b.i.a;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the Play-services support lifecycle fragment ("SupportLifecycleFragmentImpl"): a
 * headless AndroidX fragment that holds tagged {@link LifecycleCallback}s and forwards its onStop
 * to them.
 */
public class e_2 extends Fragment {

    /** Cache of each activity's lifecycle fragment, both held weakly. */
    public static final Map<Activity, WeakReference<e_2>> Z = new WeakHashMap<>();

    /** Set once the fragment is being removed or destroyed: it must not be reused. */
    public boolean m;

    private final Map<String, LifecycleCallback> callbacks = new LinkedHashMap<>();

    /** The callback registered under tag, or null. */
    public <T> T g0(String tag, Class<T> cls) {
        synchronized (callbacks) {
            return cls.cast(callbacks.get(tag));
        }
    }

    /** Registers a callback under a tag that is not yet taken. */
    public void addCallback(String tag, LifecycleCallback callback) {
        synchronized (callbacks) {
            if (callbacks.containsKey(tag)) {
                throw new IllegalArgumentException("LifecycleCallback with tag " + tag + " already added to this fragment.");
            }
            callbacks.put(tag, callback);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isRemoving()) {
            m = true;
        }
        List<LifecycleCallback> current;
        synchronized (callbacks) {
            current = new ArrayList<>(callbacks.values());
        }
        for (LifecycleCallback callback : current) {
            callback.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        m = true;
    }
}
