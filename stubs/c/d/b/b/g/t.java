package c.d.b.b.g;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Play-services completion-listener entry: once its task completes it runs the
 * listener on the executor, unless cancel() came first.
 */
public class t<TResult> implements d_2<TResult> {

    private final Executor executor;
    private d_2<TResult> listener;

    public t(Executor executor, d_2<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void a(i_2<TResult> task) {
        executor.execute(() -> {
            if (listener != null) {
                listener.a(task);
            }
        });
    }

    void cancel() {
        listener = null;
    }
}
