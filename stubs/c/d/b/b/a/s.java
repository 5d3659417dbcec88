package c.d.b.b.a;

/**
 * Stand-in for the AdMob video options, under the obfuscated name the app uses. A plain
 * stand-in: there is no ad service and no video here, so the options carry nothing.
 */
public final class s {

    /** Builder; the app sets nothing on it. */
    public static final class a_2 {
    }

    /** The app builds it from a builder and passes null as the second argument. */
    public s(a_2 builder, Object unused) {
    }
}
