package c.d.b.b.e.a;

import android.content.Context;

/** Stand-in for the AdMob ad loader factory: b() gives a loader builder. */
public final class il2 {

    public il2(al2 client, Context context, String adUnitId, jb adapterCreator) {
    }

    public tl2 b(Context context, boolean unused) {
        return new tl2();
    }
}
