package c.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the AdMob ad loader: nothing fills, so a load posts no-fill (3) to its ad listener. */
public final class d_2 {

    private final c_2 adListener;

    public d_2(Context context, c_2 adListener) {
        this.adListener = adListener;
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> adListener.s(3));
    }
}
