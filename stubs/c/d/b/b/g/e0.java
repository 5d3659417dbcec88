package c.d.b.b.g;

import c.d.b.b.b.i.a.LifecycleCallback;
import c.d.b.b.b.i.a.e_2;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Play-services task: completes once with a result, then tells each listener in
 * its queue b; p() tells those added after completion.
 */
public final class e0<TResult> extends i_2<TResult> {

    private boolean complete;
    private TResult result;

    public final Listeners b = new Listeners();

    /** The listener queue: b() adds a listener, told once when the task has completed. */
    public final class Listeners {
        private final ArrayDeque<d_2<TResult>> queue = new ArrayDeque<>();

        public void b(d_2<TResult> listener) {
            queue.add(listener);
        }
    }

    void setResult(TResult value) {
        result = value;
        complete = true;
        p();
    }

    public void p() {
        while (complete && !b.queue.isEmpty()) {
            b.queue.poll().a(this);
        }
    }

    @Override
    public TResult getResult() {
        return result;
    }

    @Override
    public <R> i_2<R> f(Executor executor, a<TResult, i_2<R>> continuation) {
        e0<R> next = new e0<>();
        b.b(task -> executor.execute(() -> next.follow(continuation.a(task))));
        p();
        return next;
    }

    @Override
    public <R> i_2<R> k(h<TResult, R> continuation) {
        return l(c.d.b.b.g.k.a, continuation);
    }

    @Override
    public <R> i_2<R> l(Executor executor, h<TResult, R> continuation) {
        e0<R> next = new e0<>();
        b.b(task -> executor.execute(() -> next.follow(continuation.a(task.getResult()))));
        p();
        return next;
    }

    /** Completes this task with the produced task's result. */
    private void follow(i_2<TResult> produced) {
        e0<TResult> task = (e0<TResult>) produced;
        task.b.b(done -> setResult(done.getResult()));
        task.p();
    }

    /**
     * Stand-in for "TaskOnStopCallback": registered on the lifecycle fragment, it cancels the
     * listeners it holds weakly in b when the fragment stops.
     */
    public static class a_2 implements LifecycleCallback {

        public final List<WeakReference<t<?>>> b = new ArrayList<>();

        public a_2(e_2 fragment) {
            fragment.addCallback("TaskOnStopCallback", this);
        }

        @Override
        public void onStop() {
            for (WeakReference<t<?>> reference : b) {
                t<?> listener = reference.get();
                if (listener != null) {
                    listener.cancel();
                }
            }
            b.clear();
        }
    }
}
