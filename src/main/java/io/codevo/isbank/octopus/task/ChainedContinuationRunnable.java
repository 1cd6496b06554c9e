/*
 * Calls the handler's continuation with the finished parent task. If the continuation returns a
 * task, the handler is subscribed to it so that task's outcome reaches the handler's next task.
 */
package io.codevo.isbank.octopus.task;

import java.util.concurrent.Executor;

/**
 * A chained continuation runnable
 * @param <TResult> result type of the parent task
 * @param <TContinuationResult> result type of the continuation task
 */
@SuppressWarnings({"rawtypes" , "unchecked"})
final class ChainedContinuationRunnable<TResult, TContinuationResult> implements Runnable {

    private final ChainedContinuationHandler handler;
    private final Task<TResult> task;

    ChainedContinuationRunnable(final ChainedContinuationHandler handler, final Task<TResult> task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public final void run() {
        Task<TContinuationResult> cont;
        try {
            cont = (Task<TContinuationResult>) handler.getContinuation().then(task);
        } catch (RuntimeExecutionException cause) {
            // A RuntimeExecutionException is unwrapped so the next task fails with the underlying
            // Exception. A cause that is not an Exception, such as an Error, leaves the wrapper
            // itself as the failure.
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
        // A null task is reported through handler.onFailure as a NullPointerException, which sets
        // that exception on the next task.
        if (cont == null) {
            handler.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        final Executor executor = TaskExecutors.immediate;
        cont.addOnSuccessListener(executor, handler);
        cont.addOnFailureListener(executor, handler);
        cont.addOnCanceledListener(executor, handler);
    }
}
