package c.d.b.b.a;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the AdMob banner view, under the obfuscated name the app uses. A plain stand-in:
 * there is no ad service here, so it keeps its size and ad unit id, and a load never fills; the
 * view stays empty.
 */
public class h_2 extends FrameLayout {

    private f_2 adSize;
    private String adUnitId;

    public h_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public f_2 getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Loads an ad. Nothing fills, and no caller sets a listener to report the failure to, so
     * nothing visible happens.
     */
    public void a(e_2 request) {
    }
}
