package c.d.b.b.b.i.a;

/** Stand-in for the Play-services lifecycle callback: kept by e_2 under a tag, told when it stops. */
public interface LifecycleCallback {

    void onStop();
}
