package io.codevo.isbank.octopus.task;

/** Called with the result when a task succeeds. */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
