package c.d.b.b.e.a;

import android.os.RemoteException;

/**
 * Stand-in for the AdMob ad loader builder, under the obfuscated name the app uses. A plain
 * stand-in: there is no ad service here. Each step declares RemoteException as the app expects,
 * but none throws; n3() builds a loader that never fills.
 */
public final class tl2 {

    private kk2 adListener;

    tl2() {
    }

    /** Sets the native-ad-loaded listener (never called: nothing loads). */
    public void f2(j5 listener) throws RemoteException {
    }

    /** Sets the native ad options (unused: nothing loads). */
    public void w3(o2 options) throws RemoteException {
    }

    /** Sets the ad listener, which hears of each failed load. */
    public void c2(kk2 listener) throws RemoteException {
        this.adListener = listener;
    }

    /** Builds the loader. */
    public NativeAdLoader n3() throws RemoteException {
        return new NativeAdLoader(adListener);
    }
}
