package c.d.b.b.a.x.b;

import java.util.Objects;

/** Stand-in for the Play-services precondition helper: i() is a null check. */
public final class o0 {

    public static <T> T i(T reference, Object message) {
        return Objects.requireNonNull(reference, String.valueOf(message));
    }
}
