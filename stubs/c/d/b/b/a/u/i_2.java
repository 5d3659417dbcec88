package c.d.b.b.a.u;

/**
 * Stand-in for an AdMob native ad, under a name of this stand-in. A plain stand-in: there is no
 * ad service here, so no load ever produces one; it exists so a native-ad-loaded listener has
 * something to receive.
 */
public class i_2 {

    /** Receives a loaded native ad (called on the main thread). */
    public interface a_2 {
        void a(i_2 nativeAd);
    }
}
