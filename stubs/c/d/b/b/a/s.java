package c.d.b.b.a;

/** Stand-in for the AdMob video options and their builder a_2; they carry nothing. */
public final class s {

    public static final class a_2 {
    }

    public s(a_2 builder, Object unused) {
    }
}
