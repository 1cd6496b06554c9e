package io.codevo.isbank.octopus.internal;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs work on the shared executors of AppExecutors.
 */
public final class ExecutorUtils {

    private ExecutorUtils() {
    }

    public static void runInBackground(Runnable task) {
        AppExecutors.getWorkerExecutor().execute(task);
    }

    public static ScheduledFuture<?> scheduleRepeating(Runnable task, long initialDelay, long period, TimeUnit unit) {
        return AppExecutors.getScheduler().scheduleAtFixedRate(task, initialDelay, period, unit);
    }
}
