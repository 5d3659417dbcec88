package com.google.android.gms.tasks;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Play-services task: completes once with a result, then tells each listener in
 * its listenerQueue; flushIfComplete() tells those added after completion.
 */
public final class TaskImpl<TResult> extends Task<TResult> {

    private boolean complete;
    private TResult result;

    public final ListenerQueue listenerQueue = new ListenerQueue();

    /** The listener queue: add() adds a listener, told once when the task has completed. */
    public final class ListenerQueue {
        private final ArrayDeque<OnCompleteListener<TResult>> queue = new ArrayDeque<>();

        public void add(OnCompleteListener<TResult> listener) {
            queue.add(listener);
        }
    }

    void setResult(TResult value) {
        result = value;
        complete = true;
        flushIfComplete();
    }

    public void flushIfComplete() {
        while (complete && !listenerQueue.queue.isEmpty()) {
            listenerQueue.queue.poll().onComplete(this);
        }
    }

    @Override
    public TResult getResult() {
        // Null before completion; Play services throws IllegalStateException there.
        return result;
    }

    @Override
    public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
        TaskImpl<R> next = new TaskImpl<>();
        listenerQueue.add(task -> executor.execute(() -> next.follow(continuation.then(task))));
        flushIfComplete();
        return next;
    }

    @Override
    public <R> Task<R> onSuccessTask(SuccessContinuation<TResult, R> continuation) {
        return onSuccessTask(TaskExecutors.MAIN_THREAD, continuation);
    }

    @Override
    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> continuation) {
        TaskImpl<R> next = new TaskImpl<>();
        listenerQueue.add(task -> executor.execute(() -> next.follow(continuation.then(task.getResult()))));
        flushIfComplete();
        return next;
    }

    /** Completes this task with the produced task's result. */
    private void follow(Task<TResult> produced) {
        // Only TaskImpl is accepted here, whereas Play services follows any Task.
        TaskImpl<TResult> task = (TaskImpl<TResult>) produced;
        task.listenerQueue.add(done -> setResult(done.getResult()));
        task.flushIfComplete();
    }

    /**
     * Stand-in for "TaskOnStopCallback": registered on the lifecycle fragment, it cancels the
     * listeners it holds weakly when the fragment stops.
     */
    public static class TaskOnStopCallback extends LifecycleCallback {

        public final List<WeakReference<OnCompleteCompletionListener<?>>> listeners = new ArrayList<>();

        public TaskOnStopCallback(LifecycleFragment fragment) {
            super(fragment);
            fragment.addCallback("TaskOnStopCallback", this);
        }

        @Override
        public void onStop() {
            for (WeakReference<OnCompleteCompletionListener<?>> reference : listeners) {
                OnCompleteCompletionListener<?> listener = reference.get();
                if (listener != null) {
                    listener.cancel();
                }
            }
            listeners.clear();
        }
    }
}
