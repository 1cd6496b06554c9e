package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.internal.token.OctopusIdTokenTask;
import io.codevo.isbank.octopus.task.OnFailureListener;
import io.codevo.isbank.octopus.task.OnSuccessListener;
import io.codevo.isbank.octopus.task.TaskCompletionSource;

/**
 * Token task that is already failed with the given exception when constructed. Failure listeners
 * receive that exception.
 */
public class CompletedTokenTask implements OctopusIdTokenTask {
    private final FailedTaskSource task;

    private static class FailedTaskSource<T> extends TaskCompletionSource<T> {
        FailedTaskSource(Exception error) {
            // The exception is set in the constructor, so the task is complete before any listener
            // can be added.
            setException(error);
        }
    }

    public CompletedTokenTask(Exception error) {
        this.task = new FailedTaskSource(error);
    }

    @Override
    public OctopusIdTokenTask addOnFailureListener(OnFailureListener failureListener) {
        this.task.getTask().addOnFailureListener(failureListener);
        // Returns this so that listener calls can be chained.
        return this;
    }

    @Override
    public OctopusIdTokenTask addOnSuccessListener(OnSuccessListener successListener) {
        this.task.getTask().addOnSuccessListener(successListener);
        return this;
    }
}
