package io.codevo.isbank.octopus.task;

/** Called when a task completes in any way. */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
