package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/** Stand-in for the Play-services Task; {@link TaskImpl} is the one implementation. */
public abstract class Task<TResult> {

    /**
     * Play services' Task also has isComplete, getException and listener methods; only these exist
     * here.
     */
    public abstract TResult getResult();

    /** Runs the continuation on the executor with this task once it completes. */
    public abstract <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation);

    /** {@link #onSuccessTask(Executor, SuccessContinuation)} on {@link TaskExecutors#MAIN_THREAD}. */
    public abstract <R> Task<R> onSuccessTask(SuccessContinuation<TResult, R> continuation);

    /** Runs the continuation on the executor with this task's result. */
    public abstract <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> continuation);
}
