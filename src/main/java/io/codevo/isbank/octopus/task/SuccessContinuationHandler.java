/*
 * Links a parent task to a continuation that receives the parent's result and returns a further
 * task whose outcome becomes nextTask's. onComplete posts a SuccessContinuationRunnable on the
 * executor. That runnable passes the result in and registers this object as listener on the
 * returned task, so onSuccess, onFailure and onCanceled copy the outcome into nextTask. The
 * runnable also calls onFailure or onCanceled directly when the continuation throws.
 */
package io.codevo.isbank.octopus.task;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * A task continuation handler.
 * @param <TResult> result type of the parent task
 * @param <TContinuationResult> result type of the continuation task
 */
@SuppressWarnings({"rawtypes", "unused", "unchecked"})
final class SuccessContinuationHandler<TResult, TContinuationResult>
        implements OnCanceledListener, OnFailureListener, OnSuccessListener<TContinuationResult>, TaskHandler<TResult> {

    @NonNull
    private final Executor executor;

    @NonNull
    private final SuccessContinuation<TResult, TContinuationResult> successContinuation;

    @NonNull
    private final SimpleTask<TContinuationResult> nextTask;

    public SuccessContinuationHandler(
            final @NonNull Executor executor,
            final @NonNull SuccessContinuation<TResult, TContinuationResult> successContinuation,
            final @NonNull SimpleTask<TContinuationResult> nextTask
    ) {
        this.executor = executor;
        this.successContinuation = successContinuation;
        this.nextTask = nextTask;
    }

    @Override
    public final void onCanceled() {
        nextTask.setCanceled();
    }

    /** {@inheritDoc} */
    @Override
    public final void onComplete(Task<TResult> task) {
        // The runnable makes no success check of its own; it reads the parent's value with
        // getResult.
        executor.execute(new SuccessContinuationRunnable(this, task));
    }

    SuccessContinuation getSuccessContinuation() {
        return successContinuation;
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
