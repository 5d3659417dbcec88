package c.d.b.b.e.a;

/** Stand-in for the AdMob mediation adapter creator; there is no mediation here. */
public final class jb {
}
