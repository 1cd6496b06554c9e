package io.codevo.isbank.octopus.internal;

/**
 * The payload arrives as Object regardless of T, so receivers cast it.
 */
public interface ResultCallback<T> {
    void onResult(Object payload);
}
