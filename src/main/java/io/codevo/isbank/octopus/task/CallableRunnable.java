package io.codevo.isbank.octopus.task;

import java.util.concurrent.Callable;

/**
 * A {@code callable} runnable
 * @param <TResult> result type of the task
 */
final class CallableRunnable<TResult> implements Runnable {

    private SimpleTask task;

    private Callable callable;

    @Override
    public final void run() {
        TResult result;
        try {
            // setResult is inside the try too, so an exception from it is routed to setException.
            result = (TResult) callable.call();
            task.setResult(result);
        } catch (Exception e) {
            task.setException(e);
        }
    }
}
