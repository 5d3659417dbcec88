package c.d.b.b.g;

/**
 * Internal plumbing of the task stand-ins: an entry in a task's listener queue ({@link e0#b}),
 * told once that the task has completed.
 */
public interface TaskListener<TResult> {

    void onComplete(i_2<TResult> task);
}
