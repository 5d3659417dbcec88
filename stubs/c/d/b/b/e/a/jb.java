package c.d.b.b.e.a;

/**
 * Stand-in for the AdMob mediation adapter creator that the app passes to il2 under this
 * obfuscated name. A plain stand-in: there is no ad service and no mediation here.
 */
public final class jb {
}
