package c.d.b.b.g;

import c.d.b.b.b.i.a.LifecycleCallback;
import c.d.b.b.b.i.a.e_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Play-services concrete task under its obfuscated name: completes once, with a
 * result or an exception; completing flushes its listener queue {@link #b}, and {@link #p()}
 * flushes it again for listeners added after completion.
 */
public final class e0<TResult> extends i_2<TResult> {

    private static final Executor INLINE = Runnable::run;

    private final Object lock = new Object();
    private boolean complete;
    private TResult result;
    private Exception exception;

    /** The listener queue; entries run when the task completes (or at {@link #p()} if it has). */
    public final TaskListenerQueue<TResult> b = new TaskListenerQueue<>();

    /** Completes with the result unless already complete; true if this call did. */
    public boolean trySetResult(TResult value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        b.a(this);
        return true;
    }

    /** Completes with the failure unless already complete; true if this call did. */
    public boolean trySetException(Exception failure) {
        if (failure == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = failure;
        }
        b.a(this);
        return true;
    }

    /** Flushes the listener queue if the task is complete. */
    public void p() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        b.a(this);
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new IllegalStateException("Task failed", exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public i_2<TResult> addOnCompleteListener(Executor executor, d_2<TResult> listener) {
        b.b(new t<>(f0.a(executor), listener));
        p();
        return this;
    }

    @Override
    public <R> i_2<R> f(Executor executor, a<TResult, i_2<R>> continuation) {
        f0.a(executor);
        e0<R> next = new e0<>();
        b.b(task -> executor.execute(() -> {
            i_2<R> produced;
            try {
                produced = continuation.a(task);
            } catch (Exception e) {
                next.trySetException(e);
                return;
            }
            next.follow(produced);
        }));
        p();
        return next;
    }

    @Override
    public <R> i_2<R> k(h<TResult, R> continuation) {
        return l(c.d.b.b.g.k.a, continuation);
    }

    @Override
    public <R> i_2<R> l(Executor executor, h<TResult, R> continuation) {
        f0.a(executor);
        e0<R> next = new e0<>();
        b.b(task -> executor.execute(() -> {
            if (!task.isSuccessful()) {
                next.trySetException(task.getException());
                return;
            }
            i_2<R> produced;
            try {
                produced = continuation.a(task.getResult());
            } catch (Exception e) {
                next.trySetException(e);
                return;
            }
            next.follow(produced);
        }));
        p();
        return next;
    }

    /** Completes this task the way the produced task completes. */
    private void follow(i_2<TResult> produced) {
        if (produced == null) {
            trySetException(new NullPointerException("Continuation returned null"));
            return;
        }
        produced.addOnCompleteListener(INLINE, done -> {
            if (done.isSuccessful()) {
                trySetResult(done.getResult());
            } else {
                trySetException(done.getException());
            }
        });
    }

    /**
     * Stand-in for the task "TaskOnStopCallback": registered on the lifecycle fragment, it cancels
     * the listeners in {@link #b} when the fragment stops, so they never fire afterwards.
     */
    public static class a_2 extends LifecycleCallback {

        public static final String TAG = "TaskOnStopCallback";

        /** Weak references to the listeners to cancel at the next stop. */
        public final List<WeakReference<t<?>>> b = new ArrayList<>();

        public a_2(e_2 fragment) {
            super(fragment);
            fragment.addCallback(TAG, this);
        }

        @Override
        public void onStop() {
            synchronized (b) {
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
}
