package io.codevo.isbank.logvault;

/**
 * Hands out a value on demand (the SSL socket factory for uploads).
 */
public interface Supplier<T> {
    T get();
}
