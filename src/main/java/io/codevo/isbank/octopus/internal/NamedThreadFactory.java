package io.codevo.isbank.octopus.internal;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Creates threads for one rule, named "<prefix>-t-<n>". The counter starts at 1, so the first
 * thread ends in "-t-1".
 */
class NamedThreadFactory implements ThreadFactory {
    private final ThreadGroup group;
    private final AtomicLong threadCounter;
    private final String namePrefix;

    NamedThreadFactory(String ruleName) {
        this.threadCounter = new AtomicLong(1);
        SecurityManager sm = System.getSecurityManager();
        this.group = (sm != null) ? sm.getThreadGroup() : Thread.currentThread().getThreadGroup();
        this.namePrefix = UniqueNameGenerator.generate(ruleName);
    }

    @Override
    public Thread newThread(Runnable r) {
        // A stack size of 0 lets the JVM pick its default.
        Thread t = new Thread(this.group, r, this.namePrefix + "-t-" + this.threadCounter.getAndIncrement(), 0L);
        t.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                // Uncaught exceptions are swallowed.
            }
        });
        if (t.isDaemon()) {
            t.setDaemon(false);
        }
        // Every thread ends up a daemon, so these threads never keep the process alive.
        t.setDaemon(true);
        // setPriority caps the value at the thread group's maximum, so the thread may run below 9.
        int priority = 9;
        if (t.getPriority() != priority) {
            t.setPriority(priority);
        }
        return t;
    }
}
