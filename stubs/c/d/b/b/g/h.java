package c.d.b.b.g;

/** Stand-in for the Play-services SuccessContinuation: maps a task's result to the next task. */
public interface h<TResult, R> {

    i_2<R> a(TResult result);
}
