package c.d.b.b.a;

/**
 * Stand-in for the AdMob ad listener, under the obfuscated name the app extends. A plain
 * stand-in: there is no ad service here, so the only callback the app overrides, s(int) (the
 * load failed with an error code), is the only one there is. The default ignores it.
 */
public abstract class c_2 {

    /** Called on the main thread when a load fails; this stand-in always passes 3 (no fill). */
    public void s(int errorCode) {
    }
}
