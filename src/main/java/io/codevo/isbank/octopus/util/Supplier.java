package io.codevo.isbank.octopus.util;

import io.codevo.isbank.octopus.internal.InternalApi;

/**
 * Represents a supplier of results.
 * @param <T> result type of the supplier
 */
@InternalApi
public interface Supplier<T> {

    /**
     * Gets a result from the supplier
     */
    Object get();
}
