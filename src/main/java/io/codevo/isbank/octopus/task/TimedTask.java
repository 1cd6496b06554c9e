package io.codevo.isbank.octopus.task;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A task that completes with the outcome of the underlying task, or fails with a {@code TimeoutException}
 * if the underlying task does not complete within the given time.
 * If the underlying task completes first, the scheduled timeout is canceled.
 * @param <TResult> the result type of the timed task
 */
public class TimedTask<TResult> extends SimpleTask<TResult> {

    /**
     * Shared by every timed task. It is created on the first construction unless setScheduler ran
     * first. It is volatile so the unlocked null check below sees a fully built executor.
     */
    private static volatile ScheduledExecutorService scheduler;

    private final TimedCompleteHandler completeHandler;
    private final Object lock = new Object();
    @SuppressWarnings({"rawtypes", "unused", "FieldCanBeLocal"})
    private final Future timeoutFuture;

    /**
     * Constructs a new timed task
     * @param task the underlying task
     * @param timeout timeout duration
     * @param unit unit of timeout duration
     */
    public TimedTask(Task<TResult> task, long timeout, TimeUnit unit) {
        completeHandler = new TimedCompleteHandler();
        // Double-checked: the lock is taken only while no scheduler exists, so at most one default
        // executor is created.
        if (scheduler == null) {
            synchronized (TimedTask.class) {
                if (scheduler == null) {
                    scheduler = Executors.newScheduledThreadPool(0);
                }
            }
        }
        task.addOnCompleteListener(completeHandler);
        task.addOnCanceledListener(completeHandler);
        final TimedTask<TResult> self = this;
        timeoutFuture = scheduler.schedule(() -> self.onTimeout(), timeout, unit);
    }

    /**
     * Runs under the same lock as onComplete, so only one outcome is ever set. Whichever side
     * takes the lock first wins, and the other sees isComplete and returns.
     */
    private void onTimeout() {
        synchronized (lock) {
            if(isComplete()) {
                return;
            }
            trySetException(new TimeoutException());
        }
    }

    /**
     * Sets the scheduler responsible for the delay and concurrency between multiple concurrent timed-tasks.
     * Default scheduler is a {@link ScheduledThreadPoolExecutor}.
     * @param scheduler the scheduler
     */
    public static void setScheduler(ScheduledExecutorService scheduler) {
        // Affects only tasks constructed afterwards. Timeouts already scheduled stay on the
        // previous scheduler.
        synchronized(TimedTask.class) {
            TimedTask.scheduler = scheduler;
        }
    }

    private final class TimedCompleteHandler implements OnCompleteListener<TResult>, OnCanceledListener{

        @Override
        public void onCanceled() {
            // nothing to do when the underlying task is canceled
        }

        @Override
        public void onComplete(Task<TResult> task) {
            synchronized (lock) {
                if(isComplete()) {
                    return;
                }
                if(task.isSuccessful()) {
                    trySetResult(task.getResult());
                } else if(task.getException() != null) {
                    trySetException(task.getException());
                } else {
                    // no outcome to take over, so the timeout stays scheduled to complete this task
                    return;
                }
                //noinspection EmptyCatchBlock
                try {
                    if(timeoutFuture != null) {
                        // The outcome is already set at this point, so a failure while cancelling
                        // the timeout is ignored.
                        timeoutFuture.cancel(true);
                    }
                } catch (Throwable cause) {
                    // ignored
                }
            }
        }
    }
}
