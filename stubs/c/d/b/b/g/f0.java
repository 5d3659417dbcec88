package c.d.b.b.g;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Play-services tasks precondition on an executor: it must not be null.
 */
public final class f0 {

    private f0() {
    }

    public static Executor a(Executor executor) {
        if (executor == null) {
            throw new NullPointerException("Executor must not be null");
        }
        return executor;
    }
}
