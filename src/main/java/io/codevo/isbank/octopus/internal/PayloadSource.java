package io.codevo.isbank.octopus.internal;

/**
 * T does not constrain getPayload, which returns Object, so callers must cast.
 */
public interface PayloadSource<T> {
    T create();
}
