package c.d.b.b.b.i.a;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the Play-services support lifecycle fragment ("SupportLifecycleFragmentImpl"): a
 * headless fragment keeping {@link LifecycleCallback}s by tag and telling them when it stops. Z
 * caches each activity's fragment weakly; m is set once the fragment is removed or destroyed.
 */
public class e_2 extends Fragment {

    public static final Map<Activity, WeakReference<e_2>> Z = new WeakHashMap<>();

    public boolean m;

    private final Map<String, LifecycleCallback> callbacks = new HashMap<>();

    public <T> T g0(String tag, Class<T> cls) {
        return cls.cast(callbacks.get(tag));
    }

    public void addCallback(String tag, LifecycleCallback callback) {
        callbacks.put(tag, callback);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isRemoving()) {
            m = true;
        }
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        m = true;
    }
}
