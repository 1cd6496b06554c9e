package io.codevo.isbank.octopus.internal;

/**
 * Names the thread a piece of work runs on, for log lines.
 */
public final class ThreadLogger {

    private ThreadLogger() {
    }

    public static String getThreadTag() {
        final Thread thread = Thread.currentThread();
        return thread.getName() + "#" + thread.getId();
    }
}
