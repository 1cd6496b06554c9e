package io.codevo.isbank.sealmfa;

/**
 * Receives the outcome of a Seal service call once it completes.
 *
 * @param <T> result type of the call
 */
@PublicApi
public interface SealListener<T> {

    /**
     * Called once with the call's result; failures arrive as a result that carries its error.
     *
     * @param result the result
     */
    void onComplete(T result);
}
