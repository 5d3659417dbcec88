package c.d.b.b.g;

/**
 * Stand-in for the Play-services TaskCompletionSource: holds a task ({@link #a}) that its producer
 * completes with {@link #b}.
 */
public class j_2<TResult> {

    public final e0<TResult> a = new e0<>();

    /** Completes the task with the result unless it is already complete; true if this call did. */
    public boolean b(TResult result) {
        return a.trySetResult(result);
    }
}
