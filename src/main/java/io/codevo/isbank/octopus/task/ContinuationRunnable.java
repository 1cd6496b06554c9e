/*
 * Runs a value-returning continuation for a finished parent task. It then settles the handler's
 * next task with the result, the exception or a cancellation.
 */
package io.codevo.isbank.octopus.task;

/**
 * A {@code continuation} runnable.
 * @param <TResult> result type of the parent task
 * @param <TContinuationResult> result type of the continuation task
 */
final class ContinuationRunnable<TResult,TContinuationResult> implements Runnable{

    private final ContinuationCompleteHandler handler;
    private final Task<TResult> task;

    ContinuationRunnable(ContinuationCompleteHandler<TResult,TContinuationResult> handler, Task<TResult> task) {
        this.handler = handler;
        this.task = task;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void run() {
        // A canceled parent skips the continuation entirely and cancels the next task.
        if (task.isCanceled()) {
            handler.getNextTask().setCanceled();
            return;
        }
        TContinuationResult result;
        try {
            result = (TContinuationResult) handler.getContinuation().then(task);
        } catch (RuntimeExecutionException cause) {
            // Unwraps a RuntimeExecutionException so the next task holds the original Exception.
            // If the cause is not an Exception, the wrapper itself is stored.
            if (cause.getCause() instanceof Exception) {
                handler.getNextTask().setException((Exception) cause.getCause());
            } else {
                handler.getNextTask().setException(cause);
            }
            return;
        } catch (Exception cause) {
            handler.getNextTask().setException(cause);
            return;
        }
        // Reached only when then returned normally; a null result is stored as it is.
        handler.getNextTask().setResult(result);
    }
}
