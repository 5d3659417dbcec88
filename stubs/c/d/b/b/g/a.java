package c.d.b.b.g;

/**
 * Stand-in for the Play-services task Continuation: maps a completed task (successful or not) to a
 * value; {@link i_2#f} uses it with a task as that value.
 */
public interface a<TResult, R> {

    R a(i_2<TResult> task) throws Exception;
}
