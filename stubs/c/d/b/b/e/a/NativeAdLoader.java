package c.d.b.b.e.a;

import android.os.Handler;
import android.os.Looper;

import c.d.b.b.a.e_2;

/**
 * Part of the AdMob stand-in (no ad service here): the loader that tl2.n3() builds and
 * c.d.b.b.a.d_2 loads through. It never fills: each load posts the no-fill code 3 to the ad
 * listener's s(int) on the main looper.
 */
public final class NativeAdLoader {

    /** The error code for "no ad to show". */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final kk2 adListener;

    NativeAdLoader(kk2 adListener) {
        this.adListener = adListener;
    }

    public void load(e_2 request) {
        if (adListener == null || adListener.listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adListener.listener.s(ERROR_CODE_NO_FILL);
            }
        });
    }
}
