/*
 * Continuation whose then ignores its input and returns null. ChainedContinuationRunnable turns
 * such a null into a NullPointerException failure.
 */
package io.codevo.isbank.octopus.task;

import java.util.List;

/** A continuation that always returns null. */
@SuppressWarnings({"raw" })
final class NullContinuation implements Continuation<Void, Task<List<Task<?>>>> {
    @SuppressWarnings("ConstantConditions")
    @Override
    public Task then(Task<Void> task) {
        return null;
    }
}
