package com.google.android.gms.tasks;

/** Stand-in for the Play-services Continuation: maps a completed task to a value. */
public interface Continuation<TResult, R> {

    /**
     * Play services' then may throw Exception; this one declares none.
     */
    R then(Task<TResult> task);
}
