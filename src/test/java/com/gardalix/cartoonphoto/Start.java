/*
 * Starts the app by hand and asserts nothing. show() turns an intent's component name into an
 * Activity class and builds it through setup; the main looper is then advanced five seconds, and
 * whatever the splash started next is shown the same way.
 */
package com.gardalix.cartoonphoto;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.MediaStore;

import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program under Robolectric, its Android host here: registers the host's providers,
 * launches the manifest's launcher activity, lets the splash run out and prints each screen shown.
 * Run with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildContentProvider(com.google.firebase.provider.FirebaseInitProvider.class).create();
        // Registered under MediaStore.AUTHORITY so the app's MediaStore queries reach this
        // MediaProvider.
        Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = show(intent);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        System.out.println("Splash finishing: " + splash.isFinishing());
        show(shadowOf(app).getNextStartedActivity());
    }

    private static Activity show(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("Showing: " + activity.getClass().getSimpleName());
        return activity;
    }
}
