package c.d.b.b.g;

import java.util.concurrent.Executor;

/** Stand-in for the Play-services Task; {@link e0} is the one implementation. */
public abstract class i_2<TResult> {

    public abstract TResult getResult();

    /** Continue-with-task: runs the continuation on the executor with this task once it completes. */
    public abstract <R> i_2<R> f(Executor executor, a<TResult, i_2<R>> continuation);

    /** {@link #l} on the main-thread executor {@link k#a}. */
    public abstract <R> i_2<R> k(h<TResult, R> continuation);

    /** On-success-task: runs the continuation on the executor with this task's result. */
    public abstract <R> i_2<R> l(Executor executor, h<TResult, R> continuation);
}
