/*
 * Delegates to app.cartoon.main.utils.AppSettings, so sharedPreferences is that same cartoon_photo
 * file under another field name.
 */
package app.cartoon.photo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.cartoon.main.utils.AppSettings;

/**
 * The app's shared preferences as the splash and share screens name them.
 */
public class AppPreferences {
    public SharedPreferences sharedPreferences;

    public AppPreferences(Context context) {
        sharedPreferences = new AppSettings(context).prefs;
    }
}
