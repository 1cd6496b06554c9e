/*
 * Declares one operation that dispatches a Runnable together with a Counter.
 */
package io.codevo.isbank.octopus.internal;

public interface ThreadDispatcher {

    void dispatch(Counter counter, Runnable r);
}
