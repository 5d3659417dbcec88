package c.d.b.b.a.r;

/** Stand-in for an AdMob interstitial callback; nothing loads here, so a() is never called. */
public abstract class a_2 {

    public void a() {
    }
}
