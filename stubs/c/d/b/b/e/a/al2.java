package c.d.b.b.e.a;

/**
 * Stand-in for the AdMob ad client, under the obfuscated name the app uses. A plain stand-in:
 * there is no ad service here, so the client has nothing to connect to.
 */
public final class al2 {
}
