/*
 * Robolectric tests of the launcher splash screen. serve() creates Firebase's init provider and
 * loads RemoteConfigServer.values with "id-<key>" for each ad key. clear() empties that static map
 * so the values never leak into the next test. The first test follows a launch through the stored
 * ids, the Crashlytics flag and the five-second hand-off to MainActivity; the second stops the
 * splash before config completes.
 */
package com.gardalix.cartoonphoto;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import app.cartoon.main.utils.AppSettings;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.firebase.remoteconfig.internal.RemoteConfigServer;
import com.gardalix.cartoonphoto.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    static final String[] KEYS = {"fullscreen_splash_admob", "native_splash_fan", "native_main_fan",
            "native_main_admob", "native_share_fan", "native_share_admob", "fullscreen_share_fan",
            "fullscreen_share_admob", "banner_crop_fan", "banner_crop_admob",
            "banner_header_my_image_fan", "banner_header_my_image_admob"};
    Application app = RuntimeEnvironment.getApplication();
    SharedPreferences prefs = new AppSettings(app).prefs;

    @Before
    public void serve() {
        // Created before any activity, so Firebase is initialised when the splash reads remote
        // config.
        Robolectric.buildContentProvider(FirebaseInitProvider.class).create();
        for (String key : KEYS) RemoteConfigServer.values.put(key, "id-" + key);
    }

    @After
    public void clear() {
        RemoteConfigServer.values.clear();
    }

    @Test
    public void launchStoresConfigAndOpensMainAfterFiveSeconds() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Every fetched key must land in AppSettings' preferences under the same name.
        for (String key : KEYS) assertEquals("id-" + key, prefs.getString(key, null));
        assertTrue(app.getSharedPreferences("com.google.firebase.crashlytics", 0)
                .getBoolean("firebase_crashlytics_collection_enabled", false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // native ad onError
        assertNull(shadowOf(app).getNextStartedActivity()); // not before 5 s
        // 1 s plus 4 s: MainActivity starts only once the clock reaches 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashStoppedBeforeConfigCompletesNeverStoresIds() {
        // No idle runs until after stop, so config work posted to the main looper can finish only
        // once the splash has stopped.
        Robolectric.buildActivity(SplashActivity.class).create().start().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.contains("native_splash_fan"));
    }
}
