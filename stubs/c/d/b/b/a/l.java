package c.d.b.b.a;

import android.content.Context;

/** Stand-in for the AdMob interstitial: it never loads (a() is isLoaded), so e() (show) shows nothing. */
public final class l {

    public l(Context context) {
    }

    public boolean a() {
        return false;
    }

    public void b(e_2 request) {
    }

    public void c(String adUnitId) {
    }

    public void e() {
    }
}
