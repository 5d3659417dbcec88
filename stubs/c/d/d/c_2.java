package c.d.d;

import android.content.Context;

import c.d.d.i.d_2;
import c.d.d.q.l;

/**
 * Stand-in for the FirebaseApp object under its obfuscated name: the default app, created by
 * {@link FirebaseInitProvider} with the application Context. It owns all per-app state through its
 * components (Crashlytics {@link d_2}, Remote Config {@link l}), so a new app starts fresh.
 */
public class c_2 {

    private static final Object LOCK = new Object();
    private static c_2 defaultApp;

    /** The application Context. */
    public final Context a;

    /** The component container: Crashlytics and Remote Config singletons of this app. */
    public final Components d;

    private volatile boolean deleted;

    private c_2(Context context) {
        this.a = context;
        this.d = new Components();
        d.register(d_2.class, () -> new d_2(this));
        d.register(l.class, () -> new l(this));
    }

    /** The default app; throws IllegalStateException if it is not initialized. */
    public static c_2 b() {
        synchronized (LOCK) {
            if (defaultApp == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                        + "It is created by c.d.d.FirebaseInitProvider (in tests: "
                        + "Robolectric.buildContentProvider(FirebaseInitProvider.class).create()).");
            }
            return defaultApp;
        }
    }

    /** Checks that this app has not been deleted (replaced by a newer initialization). */
    public void a() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /** Creates the default app, replacing (and deleting) any previous one. */
    static c_2 initialize(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (LOCK) {
            if (defaultApp != null) {
                defaultApp.deleted = true;
            }
            defaultApp = new c_2(appContext);
            return defaultApp;
        }
    }
}
