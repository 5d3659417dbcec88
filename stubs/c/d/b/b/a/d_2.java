package c.d.b.b.a;

import android.content.Context;

import c.d.b.b.e.a.NativeAdLoader;

/**
 * Stand-in for the AdMob ad loader, under the obfuscated name the app uses. A plain stand-in:
 * there is no ad service here, so every load reports "no fill" to the loader's ad listener.
 */
public final class d_2 {

    private final NativeAdLoader loader;

    public d_2(Context context, NativeAdLoader loader) {
        this.loader = loader;
    }

    /** Loads an ad; the failure arrives later on the main thread. */
    public void a(e_2 request) {
        loader.load(request);
    }
}
