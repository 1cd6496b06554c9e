package io.codevo.isbank.octopus.task;

/** Creates a task and completes it from the producer's side. */
public class TaskCompletionSource<TResult> {
    private final SimpleTask<TResult> task = new SimpleTask<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.setResult(result);
    }

    public boolean trySetResult(TResult result) {
        return task.trySetResult(result);
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }

    public boolean trySetException(Exception exception) {
        return task.trySetException(exception);
    }
}
