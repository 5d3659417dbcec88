package c.d.b.b.g;

/** Stand-in for the Play-services Continuation: maps a completed task to a value. */
public interface a<TResult, R> {

    R a(i_2<TResult> task);
}
