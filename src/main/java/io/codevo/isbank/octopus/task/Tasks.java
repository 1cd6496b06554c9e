package io.codevo.isbank.octopus.task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Tasks over several tasks. */
public final class Tasks {
    private Tasks() {
    }

    /**
     * Completes when every task has completed: fails with the last failure if any failed, is
     * canceled if any was canceled and none failed, else succeeds with null.
     */
    public static Task<Void> whenAll(Collection<? extends Task<?>> tasks) {
        final SimpleTask<Void> all = new SimpleTask<>();
        if (tasks == null || tasks.isEmpty()) {
            all.setResult(null);
            return all;
        }
        final List<Task<?>> list = new ArrayList<>(tasks);
        final AtomicInteger remaining = new AtomicInteger(list.size());
        final Exception[] failure = new Exception[1];
        final boolean[] canceled = new boolean[1];
        for (Task<?> task : list) {
            ((Task<Object>) task).addOnCompleteListener(TaskExecutors.immediate, t -> {
                synchronized (failure) {
                    if (t.isCanceled()) {
                        canceled[0] = true;
                    } else if (!t.isSuccessful()) {
                        failure[0] = t.getException();
                    }
                }
                if (remaining.decrementAndGet() == 0) {
                    if (failure[0] != null) {
                        all.setException(failure[0]);
                    } else if (canceled[0]) {
                        all.setCanceled();
                    } else {
                        all.setResult(null);
                    }
                }
            });
        }
        return all;
    }

    /** Completes once every task has completed, with the tasks that succeeded. */
    public static Task<List<Task<?>>> whenAllComplete(Collection<? extends Task<?>> tasks) {
        return whenAll(tasks).continueWith(TaskExecutors.immediate, new CompletedTasksContinuation(tasks));
    }
}
