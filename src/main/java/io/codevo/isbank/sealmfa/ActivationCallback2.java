package io.codevo.isbank.sealmfa;

/**
 * Receives the failure of a step: whether it may be retried, the step's result so far and the
 * server's error.
 */
public interface ActivationCallback2<T, E> {

    void onError(boolean retryable, T result, E error);
}
