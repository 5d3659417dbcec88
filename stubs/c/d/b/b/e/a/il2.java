package c.d.b.b.e.a;

import android.content.Context;

/**
 * Stand-in for the AdMob ad loader factory, under the obfuscated name the app uses: b(...) gives
 * a loader builder. A plain stand-in: there is no ad service here, so the ad unit id goes
 * nowhere.
 */
public final class il2 {

    public il2(al2 client, Context context, String adUnitId, jb adapterCreator) {
    }

    public tl2 b(Context context, boolean unused) {
        return new tl2();
    }
}
