package c.d.b.b.a.x.b;

/**
 * Stand-in for the Play-services precondition helper that SplashActivity and
 * ShareNativeAdListener call under this obfuscated name: a null check that throws.
 */
public final class o0 {

    public static <T> T i(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
