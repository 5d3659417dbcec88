package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Play-services completion-listener entry: once its task completes it runs the
 * listener on the executor, unless cancel() came first.
 */
public class OnCompleteCompletionListener<TResult> implements OnCompleteListener<TResult> {

    private final Executor executor;
    private OnCompleteListener<TResult> listener;

    public OnCompleteCompletionListener(Executor executor, OnCompleteListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(Task<TResult> task) {
        executor.execute(() -> {
            if (listener != null) {
                listener.onComplete(task);
            }
        });
    }

    void cancel() {
        listener = null;
    }
}
