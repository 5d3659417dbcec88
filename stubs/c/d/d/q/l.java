package c.d.d.q;

import c.d.d.c_2;

/**
 * Stand-in for the Remote Config component of an app under its obfuscated name: gives the app's
 * default {@link e_2}.
 */
public class l {

    private final c_2 app;
    private e_2 defaultConfig;

    public l(c_2 app) {
        this.app = app;
    }

    /** The default FirebaseRemoteConfig of the app. */
    public synchronized e_2 c() {
        if (defaultConfig == null) {
            defaultConfig = new e_2(app.a);
        }
        return defaultConfig;
    }
}
