/*
 * Thread factory that names threads from a uniquified pool prefix plus a per-factory counter. It
 * forces threads to be non-daemon with a fixed priority and installs a handler that discards
 * uncaught exceptions.
 */
package io.codevo.isbank.octopus.internal;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class NamedThreadFactory3 implements ThreadFactory {
    private static final AtomicInteger poolNumber = new AtomicInteger(1);
    private final ThreadGroup group;
    /**
     * Per-factory counter starting at 1, so threads are named prefix-t-1, prefix-t-2 and so on.
     */
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    private final String namePrefix;
    private final int priority;

    NamedThreadFactory3(final String poolName, final int priority) {
        SecurityManager s = System.getSecurityManager();
        // Uses the security manager's thread group when one is installed, otherwise the group of
        // the creating thread.
        group = (s != null) ? s.getThreadGroup() :
                Thread.currentThread().getThreadGroup();
        // Repeated pool names get -P1, -P2 appended by UniqueNameGenerator, so two factories with
        // the same name produce distinct thread names.
        namePrefix = UniqueNameGenerator.generate(poolName);
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable r) {
        // A stack size of 0 leaves the choice to the VM.
        Thread t = new Thread(group, r,
                namePrefix + "-t-" + threadNumber.getAndIncrement(), 0);
        // The handler is empty, so an exception escaping the runnable ends the thread without
        // being reported.
        t.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {

            }
        });
        // New threads inherit daemon status and priority from the creating thread, so both are
        // reset here.
        if (t.isDaemon())
            t.setDaemon(false);
        if (t.getPriority() != priority)
            t.setPriority(priority);
        return t;
    }
}
