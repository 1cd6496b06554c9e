package io.codevo.isbank.octopus.internal;

/**
 * Callback that receives a response.
 */
public interface ResponseCallback<T extends Marker4> {
    /**
     * @param result The incoming response.
     */
    void onResult(T result);
}
