/*
 * Links a parent task to a continuation that itself returns a task, and forwards that inner task's
 * outcome into nextTask. When the parent completes, onComplete posts a ChainedContinuationRunnable
 * to the executor. That runnable calls the continuation and registers this same object as success,
 * failure and cancel listener on the returned task. onSuccess, onFailure and onCanceled then copy
 * its result, exception or cancellation into nextTask.
 */
package io.codevo.isbank.octopus.task;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * A continue-with task handler
 * @param <TResult> result type of the parent task
 * @param <TContinuationResult> result type of continuation task
 */
@SuppressWarnings({"rawtypes", "unused", "unchecked"})
final class ChainedContinuationHandler<TResult, TContinuationResult>
        implements OnCanceledListener, OnFailureListener, OnSuccessListener<TContinuationResult>, TaskHandler<TResult> {

    @NonNull
    private final Executor executor;

    @NonNull
    private final Continuation<TResult, Task<TContinuationResult>> continuation;

    @NonNull
    private final SimpleTask<TContinuationResult> nextTask;

    public ChainedContinuationHandler(
            final @NonNull Executor executor,
            final @NonNull Continuation<TResult, Task<TContinuationResult>> continuation,
            final @NonNull SimpleTask<TContinuationResult> nextTask
    ) {
        this.executor = executor;
        this.continuation = continuation;
        this.nextTask = nextTask;
    }

    @Override
    public final void onCanceled() {
        nextTask.setCanceled();
    }

    /** {@inheritDoc} */
    @Override
    public final void onComplete(Task<TResult> task) {
        // Runs the continuation on the executor given at construction rather than on the thread
        // that completed the parent.
        executor.execute(new ChainedContinuationRunnable(this, task));
    }

    Continuation getContinuation() {
        return continuation;
    }

    SimpleTask getNextTask() {
        return nextTask;
    }

    @Override
    public final void onFailure(Exception cause) {
        nextTask.setException(cause);
    }

    /** {@inheritDoc} */
    @Override
    public final void onSuccess(TContinuationResult result) {
        nextTask.setResult(result);
    }
}
