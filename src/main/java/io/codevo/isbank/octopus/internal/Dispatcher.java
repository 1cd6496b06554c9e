/*
 * Single-method contract that accepts a Runnable for execution; the implementation decides how it
 * runs.
 */
package io.codevo.isbank.octopus.internal;

public interface Dispatcher {

    void execute(Runnable task);
}
