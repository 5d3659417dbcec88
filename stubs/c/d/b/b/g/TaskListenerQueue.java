package c.d.b.b.g;

import java.util.ArrayDeque;

/**
 * Internal plumbing of the task stand-ins: the listener queue of an {@link e0}. Entries are added
 * with {@link #b} and each is told exactly once, when the queue is flushed for a completed task.
 */
public final class TaskListenerQueue<TResult> {

    private final Object lock = new Object();
    private final ArrayDeque<TaskListener<TResult>> queue = new ArrayDeque<>();
    private boolean flushing;

    /** Adds a listener; it runs at the next flush of a completed task. */
    public void b(TaskListener<TResult> listener) {
        synchronized (lock) {
            queue.add(listener);
        }
    }

    /** Tells every queued listener that the (completed) task is done, and empties the queue. */
    public void a(i_2<TResult> task) {
        synchronized (lock) {
            if (flushing) {
                // The flush already running picks up listeners added meanwhile.
                return;
            }
            flushing = true;
        }
        try {
            while (true) {
                TaskListener<TResult> listener;
                synchronized (lock) {
                    listener = queue.poll();
                    if (listener == null) {
                        flushing = false;
                        return;
                    }
                }
                listener.onComplete(task);
            }
        } catch (RuntimeException | Error e) {
            synchronized (lock) {
                flushing = false;
            }
            throw e;
        }
    }
}
