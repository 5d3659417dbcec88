package c.d.b.b.a.u;

/** Stand-in for an AdMob native ad and its loaded listener a_2; nothing loads here. */
public class i_2 {

    public interface a_2 {
        void a(i_2 nativeAd);
    }
}
