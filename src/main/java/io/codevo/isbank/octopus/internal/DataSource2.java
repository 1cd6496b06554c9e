/*
 * Generic single-method contract that returns a value of type T.
 */
package io.codevo.isbank.octopus.internal;

public interface DataSource2<T> {
    T getData();
}
