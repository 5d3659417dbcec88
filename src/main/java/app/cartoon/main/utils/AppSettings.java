/*
 * Each instance opens the private file named by PREFERENCES_NAME. The other settings wrappers
 * build one of these, so all screens read and write that same file.
 */
package app.cartoon.main.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The one preferences file the whole app shares: the splash writes the ad ids and the main screen
 * its rate flags, the other screens read them.
 */
public class AppSettings {
    public static final String PREFERENCES_NAME = "cartoon_photo";

    public SharedPreferences prefs;

    public AppSettings(Context context) {
        prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
