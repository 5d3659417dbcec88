package c.d.d.q;

import c.d.d.c_2;

/** Stand-in for the Remote Config component of an app: c() gives its FirebaseRemoteConfig. */
public class l {

    private final e_2 config;

    public l(c_2 app) {
        config = new e_2(app.a);
    }

    public e_2 c() {
        return config;
    }
}
