package c.d.b.b.a.r;

/**
 * Stand-in for an AdMob callback that the app extends under this obfuscated name. A plain
 * stand-in: there is no ad service here, so nothing ever calls a().
 */
public abstract class a_2 {

    public void a() {
    }
}
