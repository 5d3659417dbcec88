package c.d.b.b.a;

/** Stand-in for the AdMob banner size; f is the one the app uses. */
public final class f_2 {

    public static final f_2 f = new f_2();
}
