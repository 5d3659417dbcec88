package c.d.b.b.g;

import java.util.Objects;
import java.util.concurrent.Executor;

/** Stand-in for the Play-services tasks precondition on an executor: a null check. */
public final class f0 {

    public static Executor a(Executor executor) {
        return Objects.requireNonNull(executor);
    }
}
