package c.d.b.b.g;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Play-services completion-listener entry: once its task completes it runs the
 * {@link d_2} on the executor, unless {@link #cancel()} was called before it runs.
 */
public class t<TResult> implements TaskListener<TResult> {

    private final Object lock = new Object();
    private final Executor executor;
    private d_2<TResult> listener;

    public t(Executor executor, d_2<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(final i_2<TResult> task) {
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(() -> {
            d_2<TResult> current;
            synchronized (lock) {
                current = listener;
            }
            if (current != null) {
                current.a(task);
            }
        });
    }

    /** Drops the listener: it never runs afterwards, even if already posted. */
    public void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }
}
