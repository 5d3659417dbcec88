package c.d.b.b.a;

import android.content.Context;

/**
 * Stand-in for the AdMob interstitial ad, under the obfuscated name the app uses. A plain
 * stand-in: there is no ad service here, so it never loads and showing it shows nothing.
 */
public final class l {

    private String adUnitId;

    public l(Context context) {
    }

    /** isLoaded: always false, as nothing ever loads. */
    public boolean a() {
        return false;
    }

    /** Loads an ad: nothing fills. */
    public void b(e_2 request) {
    }

    /** Sets the ad unit id. */
    public void c(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** Shows the ad: there is none, so nothing is shown. */
    public void e() {
    }
}
