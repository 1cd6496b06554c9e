package io.codevo.isbank.sealmfa;

/**
 * Cancellable task
 */
@PublicApi
public interface Cancellable {

    /**
     * Cancels the cancellable task
     */
    void cancel();
}
