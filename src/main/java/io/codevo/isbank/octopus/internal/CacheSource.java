package io.codevo.isbank.octopus.internal;

/**
 * Names the SDK's local file store.
 */
public interface CacheSource {
    String getName();

    /** The store's secret (OctopusPreferences: 16 random bytes, made on first use and kept). */
    byte[] getSecret();
}
