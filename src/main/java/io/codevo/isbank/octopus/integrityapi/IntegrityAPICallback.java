/*
 * Single-method callback that receives its result as a plain Object, so it can be written as a
 * lambda.
 */
package io.codevo.isbank.octopus.integrityapi;

import io.codevo.isbank.octopus.internal.InternalApi;

@InternalApi
@FunctionalInterface
public interface IntegrityAPICallback<T> {
    void onResult(Object result);
}
