package c.d.b.b.g;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Play-services Task (an asynchronous result) under its obfuscated name. The only
 * implementation is {@link e0}; tasks complete and call their listeners on the main thread.
 */
public abstract class i_2<TResult> {

    /** True once the task has a result or an exception. */
    public abstract boolean isComplete();

    /** True when the task completed with a result (no exception). */
    public abstract boolean isSuccessful();

    /** The result; throws IllegalStateException when not complete or failed. */
    public abstract TResult getResult();

    /** The failure, or null. */
    public abstract Exception getException();

    /** Calls the listener on the executor once this task completes. */
    public abstract i_2<TResult> addOnCompleteListener(Executor executor, d_2<TResult> listener);

    /** Continue-with-task: runs the continuation on the executor with this task, whatever its outcome. */
    public abstract <R> i_2<R> f(Executor executor, a<TResult, i_2<R>> continuation);

    /** On-success-task on the main-thread executor {@link k#a}. */
    public abstract <R> i_2<R> k(h<TResult, R> continuation);

    /** On-success-task: runs the continuation on the executor with the result; a failure passes through. */
    public abstract <R> i_2<R> l(Executor executor, h<TResult, R> continuation);
}
