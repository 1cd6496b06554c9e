/*
 * Runs a task produced by a Continuation2 and retries on failure until the ErrorHandler declines,
 * exposing one Task that completes with the first success or the last rejected exception. The
 * constructor starts the first attempt at once. Each completion is handled on the shared serial
 * executor, and RetryScheduler dispatches each retry with the incremented counter.
 */
package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.task.Task;
import io.codevo.isbank.octopus.task.TaskCompletionSource;

public class RetryingTask<TResult> {

    private final TaskCompletionSource completionSource = new TaskCompletionSource<>();
    /**
     * Shared attempt counter, passed to the continuation, the policy and the scheduler.
     */
    private final Counter attempt = new Counter();
    private final ThreadDispatcher backoff = new RetryScheduler();
    private final Continuation2 taskSource;
    private final ErrorHandler retryPolicy;

    private void retry(final Counter attempt, Task t) {
        observe(this.taskSource.continueWith(attempt, t), attempt);
    }

    private void observe(Task task, Counter attempt) {
        task
                .addOnCompleteListener(AppExecutors.getSerialExecutor(),
                   (continuation -> onTaskComplete(attempt, continuation)));
    }

    private void onTaskComplete(final Counter attempt, Task task) {
        if (task.isSuccessful()) {
            this.completionSource.setResult(task.getResult());
        } else {
            Exception e = task.getException();
            // The policy sees the counter before this retry increments it.
            if (this.retryPolicy.handleError(e, attempt)) {
                attempt.increment();
                this.backoff.dispatch(attempt, () -> retry(attempt, task));
            } else {
                this.completionSource.setException(e);
            }
        }
    }

    public Task getTask() {
        return completionSource.getTask();
    }

    private RetryingTask(Continuation2 taskSource, ErrorHandler retryPolicy) {
        this.taskSource = taskSource;
        this.retryPolicy = retryPolicy;

        // The first attempt gets a null previous task; each retry receives the task that just
        // failed.
        observe(taskSource.continueWith(attempt, null), attempt);
    }

    public static final class Builder<TResult> {

        private final Continuation2 source;
        private ErrorHandler policy;

        public Builder(Continuation2<TResult> source) {
            this.source = source;
        }

        public Builder setPolicy(ErrorHandler policy) {
            this.policy = policy;
            return this;
        }

        public RetryingTask build() {
            return new RetryingTask<>(source, policy);
        }

    }

}
