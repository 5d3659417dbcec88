package c.d.b.b.e.a;

/**
 * Stand-in for the AdMob client registry, under the obfuscated name the app uses: j.b is the one
 * ad client, never null. A plain stand-in: there is no ad service here.
 */
public final class ll2 {

    public static final ll2 j = new ll2();

    public final al2 b = new al2();

    private ll2() {
    }
}
