package io.codevo.isbank.octopus.internal;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes non-daemon threads named "<generated prefix>-t-<n>", where n starts at 1 and rises by one
 * per thread.
 */
class NamedThreadFactory2 implements ThreadFactory {
    private final AtomicLong threadNumber;
    private final ThreadGroup threadGroup;
    private final String namePrefix;
    private final int priority;

    @Override
    public Thread newThread(Runnable runnable) {
        // Stack size 0 leaves the choice to the VM. For example, the third thread made gets the
        // suffix "-t-3".
        Thread t = new Thread(this.threadGroup, runnable, this.namePrefix + "-t-" + this.threadNumber.getAndIncrement(), 0L);
        // With this handler set, an uncaught throwable ends the thread without reaching the
        // default handler.
        t.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
            }
        });
        // New threads inherit daemon status from their creator, so it is cleared here.
        if (t.isDaemon()) {
            t.setDaemon(false);
        }
        if (t.getPriority() != this.priority) {
            t.setPriority(this.priority);
        }
        return t;
    }

    NamedThreadFactory2(String prefix) {
        // Priority 5 is Thread.NORM_PRIORITY.
        this(prefix, 5);
    }

    NamedThreadFactory2(String prefix, int priority) {
        this.threadNumber = new AtomicLong(1L);
        SecurityManager securityManager = System.getSecurityManager();
        // Uses the security manager's thread group when one is installed, otherwise the caller's
        // group.
        this.threadGroup = securityManager != null ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        this.namePrefix = UniqueNameGenerator.generate(prefix);
        this.priority = priority;
    }
}
