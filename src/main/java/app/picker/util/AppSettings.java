/*
 * Shares its name with the main AppSettings but wraps it, exposing that class's prefs under the
 * field name preferences.
 */
package app.picker.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared preferences as the picker's adapters name them.
 */
public class AppSettings {
    public SharedPreferences preferences;

    public AppSettings(Context context) {
        preferences = new app.cartoon.main.utils.AppSettings(context).prefs;
    }
}
