package c.d.b.b.a;

/**
 * Stand-in for the AdMob banner size, under the obfuscated name the app uses. A plain stand-in:
 * there is no ad service here; f is the one size the app picks for its banners.
 */
public final class f_2 {

    public static final f_2 f = new f_2();

    private f_2() {
    }
}
