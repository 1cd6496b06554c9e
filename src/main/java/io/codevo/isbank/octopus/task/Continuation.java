package io.codevo.isbank.octopus.task;

/** Turns a completed task into the next result. */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
