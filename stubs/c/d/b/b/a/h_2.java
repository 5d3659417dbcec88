package c.d.b.b.a;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the AdMob banner view: it keeps its ad unit id, and a load never fills. */
public class h_2 extends FrameLayout {

    private String adUnitId;

    public h_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void a(e_2 request) {
    }
}
