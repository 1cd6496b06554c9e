/*
 * Callback taking one value whose accept may throw any checked Exception; with a single abstract
 * method it can be a lambda target.
 */
package io.codevo.isbank.sealmfa;

public interface ThrowingConsumer<T> {
    void accept(T obj) throws Exception;
}
