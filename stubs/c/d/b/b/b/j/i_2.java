package c.d.b.b.b.j;

import android.util.Log;

/** Stand-in for the Play-services ads log helper: g4 warns, a4 logs an error. */
public final class i_2 {

    public static void g4(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void a4(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
