package c.d.b.b.b.j;

import android.util.Log;

/**
 * Stand-in for the Play-services ads log helper, under the obfuscated name the app uses: writes
 * the message and the exception to the Android log.
 */
public final class i_2 {

    private static final String TAG = "Ads";

    private i_2() {
    }

    /** Logs a warning. */
    public static void g4(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /** Logs an error. */
    public static void a4(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
