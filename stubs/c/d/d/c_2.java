package c.d.d;

import android.content.Context;

/**
 * Stand-in for FirebaseApp: b() is the default app that {@link FirebaseInitProvider} creates; a is
 * its Context and d its components (Crashlytics, Remote Config), so a new app starts fresh.
 */
public class c_2 {

    static c_2 defaultApp;

    public final Context a;
    public final Components d;

    c_2(Context context) {
        a = context;
        d = new Components(this);
    }

    public static c_2 b() {
        return defaultApp;
    }

    /** The app checks that it is not deleted; apps are never deleted here. */
    public void a() {
    }
}
