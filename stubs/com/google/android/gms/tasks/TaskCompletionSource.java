package com.google.android.gms.tasks;

/** Stand-in for the Play-services TaskCompletionSource: setResult() completes its task. */
public class TaskCompletionSource<TResult> {

    private final TaskImpl<TResult> task = new TaskImpl<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        // A repeated call overwrites the result; Play services throws IllegalStateException.
        task.setResult(result);
    }
}
