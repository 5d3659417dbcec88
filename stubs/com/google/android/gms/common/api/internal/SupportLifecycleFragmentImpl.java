package com.google.android.gms.common.api.internal;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the Play-services support lifecycle fragment: a headless fragment keeping
 * {@link LifecycleCallback}s by tag and telling them when it stops. fragmentByActivity caches each
 * activity's fragment weakly.
 */
public class SupportLifecycleFragmentImpl extends Fragment implements LifecycleFragment {

    public static final Map<Activity, WeakReference<SupportLifecycleFragmentImpl>> fragmentByActivity = new WeakHashMap<>();

    private final Map<String, LifecycleCallback> callbacks = new HashMap<>();

    @Override
    public <T extends LifecycleCallback> T getCallbackOrNull(String tag, Class<T> cls) {
        return cls.cast(callbacks.get(tag));
    }

    @Override
    public void addCallback(String tag, LifecycleCallback callback) {
        callbacks.put(tag, callback);
    }

    @Override
    public Activity getLifecycleActivity() {
        return getActivity();
    }

    @Override
    public boolean isCreated() {
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED);
    }

    @Override
    public boolean isStarted() {
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /**
     * Only stop reaches the callbacks here; the Play services fragment also passes on start,
     * resume, activity results, saved state and destroy.
     */
    @Override
    public void onStop() {
        super.onStop();
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onStop();
        }
    }
}
