/*
 * Callback contract that takes a Counter and a Task and returns a Task.
 */
package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.task.Task;

public interface Continuation2<TResult> {
    Task continueWith(Counter counter, Task task);
}
