/*
 * Links a parent task to a continuation that returns a plain value. When the parent completes,
 * onComplete hands a ContinuationRunnable to the executor. That runnable reads the continuation
 * and nextTask back through the two accessors to compute and store the result. No listener is
 * needed on a further task, since the continuation's value is set on nextTask directly.
 */
package io.codevo.isbank.octopus.task;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * A task continuation handler.
 * @param <TResult> result type of the parent task
 * @param <TContinuationResult> result type of the continuation task
 */
@SuppressWarnings({"NullableProblems", "ConstantConditions"})
final class ContinuationCompleteHandler<TResult, TContinuationResult> implements TaskHandler<TResult> {

    @NonNull
    private final Executor executor;

    @NonNull
    private final Continuation<TResult, TContinuationResult> continuation;

    @NonNull
    private final SimpleTask<TContinuationResult> nextTask;

    public ContinuationCompleteHandler(
            final @NonNull Executor executor,
            final @NonNull Continuation<TResult, TContinuationResult> continuation,
            final @NonNull SimpleTask<TContinuationResult> nextTask
    ) {
        this.executor = executor;
        this.continuation = continuation;
        this.nextTask = nextTask;
    }

    Continuation getContinuation() {
        return continuation;
    }

    /** {@inheritDoc } */
    @Override
    public final void onComplete(Task<TResult> task) {
        executor.execute(new ContinuationRunnable<>(this, task));
    }

    SimpleTask getNextTask() {
        return nextTask;
    }
}
