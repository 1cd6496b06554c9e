package io.codevo.isbank.octopus.task;

/** Turns a successful result into the next task. */
public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
