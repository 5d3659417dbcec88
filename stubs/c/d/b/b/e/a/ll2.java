package c.d.b.b.e.a;

/** Stand-in for the AdMob client registry: j.b is the one ad client. */
public final class ll2 {

    public static final ll2 j = new ll2();

    public final al2 b = new al2();
}
