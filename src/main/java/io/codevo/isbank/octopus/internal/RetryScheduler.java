/*
 * Dispatcher that runs each task once after a delay derived from a retry counter, with a fresh
 * single-thread scheduler per call that shuts itself down after the task.
 */
package io.codevo.isbank.octopus.internal;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

public class RetryScheduler implements ThreadDispatcher {

    // exponential backoff with up to one second of random jitter
    private static int computeDelay(int baseDelay, double factor, int exponent) {
        // For exponent 3 the base part is 100 × 2³ = 800, so the delay falls in 800–1799 ms.
        // Math.round yields a long that is cast to int; 100 × 2^24 still fits in an int.
        return (int) Math.round(baseDelay * Math.pow(factor, exponent)) + ThreadLocalRandom.current().nextInt(0, 1000);
    }

    private static void runAndShutdown(final Runnable runnable, final ScheduledExecutorService executor) {
        try {
            runnable.run();
        } finally {
            // Shutting down in finally releases the executor's thread even when the runnable
            // throws.
            executor.shutdown();
        }
    }

    @Override
    public void dispatch(Counter counter, final Runnable runnable) {
        // Counts of 1 or less use a flat 100 ms, with no jitter.
        int delay = 100;
        if (counter.getCount() > 1) {
            delay = computeDelay(100, 2.0, counter.getCount());
        }

        final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

        Logger3.info("#NET11#" + delay);
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                runAndShutdown(runnable, executor);
            }
        }, delay, TimeUnit.MILLISECONDS);
    }
}
