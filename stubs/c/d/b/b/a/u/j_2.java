package c.d.b.b.a.u;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the AdMob native ad view; it shows nothing. */
public class j_2 extends FrameLayout {

    public j_2(Context context) {
        super(context);
    }

    public void setNativeAd(i_2 nativeAd) {
    }
}
