package com.google.android.gms.tasks;

/** Stand-in for the Play-services SuccessContinuation: maps a task's result to the next task. */
public interface SuccessContinuation<TResult, R> {

    /**
     * Play services' then may throw Exception; this one declares none.
     */
    Task<R> then(TResult result);
}
