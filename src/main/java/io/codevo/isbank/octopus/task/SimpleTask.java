package io.codevo.isbank.octopus.task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The task behind TaskCompletionSource: completes once, then calls every handler (added before or
 * after completion) on the completing thread; listeners hop to their executor.
 */
public class SimpleTask<TResult> extends Task<TResult> {
    private final Object lock = new Object();
    private final List<TaskHandler<TResult>> handlers = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public void setResult(TResult result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception exception) {
        if (!trySetException(exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setCanceled() {
        trySetCanceled();
    }

    public boolean trySetResult(TResult result) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
        }
        dispatch();
        return true;
    }

    public boolean trySetException(Exception exception) {
        if (exception == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.exception = exception;
        }
        dispatch();
        return true;
    }

    public boolean trySetCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        dispatch();
        return true;
    }

    private void dispatch() {
        List<TaskHandler<TResult>> pending;
        synchronized (lock) {
            pending = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (TaskHandler<TResult> handler : pending) {
            handler.onComplete(this);
        }
    }

    private Task<TResult> add(TaskHandler<TResult> handler) {
        synchronized (lock) {
            if (!complete) {
                handlers.add(handler);
                return this;
            }
        }
        handler.onComplete(this);
        return this;
    }

    @Override
    public Task<TResult> addOnSuccessListener(final Executor executor, final OnSuccessListener<? super TResult> listener) {
        return add(task -> {
            if (task.isSuccessful()) {
                executor.execute(() -> listener.onSuccess(task.getResult()));
            }
        });
    }

    @Override
    public Task<TResult> addOnFailureListener(final Executor executor, final OnFailureListener listener) {
        return add(task -> {
            if (!task.isSuccessful() && !task.isCanceled()) {
                executor.execute(() -> listener.onFailure(task.getException()));
            }
        });
    }

    @Override
    public Task<TResult> addOnCompleteListener(final Executor executor, final OnCompleteListener<TResult> listener) {
        return add(task -> executor.execute(() -> listener.onComplete(task)));
    }

    @Override
    public Task<TResult> addOnCanceledListener(final Executor executor, final OnCanceledListener listener) {
        return add(task -> {
            if (task.isCanceled()) {
                executor.execute(listener::onCanceled);
            }
        });
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        SimpleTask<TContinuationResult> next = new SimpleTask<>();
        add(new ContinuationCompleteHandler<>(executor, continuation, next));
        return next;
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
        SimpleTask<TContinuationResult> next = new SimpleTask<>();
        add(new ChainedContinuationHandler<>(executor, continuation, next));
        return next;
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation) {
        SimpleTask<TContinuationResult> next = new SimpleTask<>();
        add(new SuccessContinuationHandler<>(executor, continuation, next));
        return next;
    }
}
