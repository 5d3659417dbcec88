package c.d.b.b.e.a;

/** Stand-in for the AdMob ad client; there is no ad service to connect to. */
public final class al2 {
}
