/*
 * Feeds the finished parent's result to the handler's success continuation. Every outcome is
 * routed through the handler's listener methods, so nextTask is settled in one place.
 */
package io.codevo.isbank.octopus.task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * A success continuation runnable
 * @param <TResult> result type of the parent task
 * @param <TContinuationResult> result type of the continuation task
 */
@SuppressWarnings({"rawtypes", "unused", "unchecked"})
final class SuccessContinuationRunnable<TResult, TContinuationResult> implements Runnable {

    private final SuccessContinuationHandler handler;
    private final Task<TResult> task;

    SuccessContinuationRunnable(final SuccessContinuationHandler handler, final Task<TResult> task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public final void run() {
        Task<TContinuationResult> cont;
        try {
            // getResult is called inside the try, so anything it throws is handled by the catches
            // below just like anything the continuation throws.
            cont = (Task<TContinuationResult>) handler.getSuccessContinuation().then(task.getResult());
        } catch (RuntimeExecutionException cause) {
            if (cause.getCause() instanceof Exception) {
                handler.onFailure((Exception) cause.getCause());
            } else {
                handler.onFailure(cause);
            }
            return;
        } catch (CancellationException cause) {
            handler.onCanceled();
            return;
        } catch (Exception cause) {
            handler.onFailure(cause);
            return;
        }
        if (cont == null) {
            handler.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // The handler listens for all three outcomes of the returned task. This way nextTask
        // follows that task whether it succeeds, fails or is canceled.
        final Executor executor = TaskExecutors.immediate;
        cont.addOnSuccessListener(executor, handler);
        cont.addOnFailureListener(executor, handler);
        cont.addOnCanceledListener(executor, handler);
    }
}
