package c.d.b.b.e.a;

import android.os.RemoteException;

import c.d.b.b.a.c_2;

/**
 * Stand-in for the AdMob ad loader builder. The steps declare RemoteException as the app expects,
 * but none throws; n3() gives the ad listener that c.d.b.b.a.d_2 reports no-fill to.
 */
public final class tl2 {

    private c_2 adListener;

    public void f2(j5 listener) throws RemoteException {
    }

    public void w3(o2 options) throws RemoteException {
    }

    public void c2(kk2 listener) throws RemoteException {
        adListener = listener.listener;
    }

    public c_2 n3() throws RemoteException {
        return adListener;
    }
}
