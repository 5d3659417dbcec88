package c.d.b.b.a.u;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the AdMob native ad view, under the obfuscated name the app uses. A plain
 * stand-in: there is no ad service here, so the view only holds the native ad it is given.
 */
public class j_2 extends FrameLayout {

    private i_2 nativeAd;

    public j_2(Context context) {
        super(context);
    }

    public void setNativeAd(i_2 nativeAd) {
        this.nativeAd = nativeAd;
    }

    public i_2 getNativeAd() {
        return nativeAd;
    }
}
