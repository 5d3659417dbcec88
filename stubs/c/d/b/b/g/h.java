package c.d.b.b.g;

/**
 * Stand-in for the Play-services SuccessContinuation: maps the result of a successful task to the
 * next task.
 */
public interface h<TResult, R> {

    i_2<R> a(TResult result) throws Exception;
}
