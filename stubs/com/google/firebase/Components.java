package com.google.firebase;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

/** Stand-in for the Firebase component container: get(type) gives the app's Crashlytics or Remote Config. */
public final class Components {

    private final Map<Class<?>, Object> components = new HashMap<>();

    Components(FirebaseApp app) {
        components.put(FirebaseCrashlytics.class, new FirebaseCrashlytics(app));
        components.put(RemoteConfigComponent.class, new RemoteConfigComponent(app));
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
