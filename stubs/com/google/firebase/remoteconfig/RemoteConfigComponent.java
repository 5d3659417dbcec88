package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseApp;

/** Stand-in for the Remote Config component of an app: getDefault() gives its FirebaseRemoteConfig. */
public class RemoteConfigComponent {

    private final FirebaseRemoteConfig config;

    public RemoteConfigComponent(FirebaseApp app) {
        config = new FirebaseRemoteConfig(app.applicationContext);
    }

    public FirebaseRemoteConfig getDefault() {
        return config;
    }
}
