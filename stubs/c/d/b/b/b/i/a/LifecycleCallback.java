package c.d.b.b.b.i.a;

/**
 * Stand-in for the Play-services lifecycle callback base: a callback registered on the lifecycle
 * fragment {@link e_2} under a tag, told when that fragment stops.
 */
public abstract class LifecycleCallback {

    /** The fragment this callback is registered on. */
    protected final e_2 fragment;

    protected LifecycleCallback(e_2 fragment) {
        this.fragment = fragment;
    }

    /** Called from the fragment's onStop. */
    public void onStop() {
    }
}
