package io.codevo.isbank.octopus.internal;

/**
 * Names the SDK's local file store.
 */
public interface CacheSource {
    String getName();
}
