/*
 * Dispatcher that runs tasks on the main thread, posting them right away while the tracked
 * activity is in the foreground and otherwise queuing them. The constructor registers a listener
 * for the EmptyMarker3 event, and when the event fires the listener posts the queued tasks to the
 * main looper in insertion order and empties the queue. The queue is the only state shared between
 * execute and the flusher.
 */
package io.codevo.isbank.octopus.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainThreadExecutor implements Dispatcher {

    private final ActivityTracker activityTracker;
    private final EventBus eventBus;
    /**
     * Synchronized wrapper because execute and the flusher can be called from different threads.
     */
    private final List pending = Collections.synchronizedList(new ArrayList());

    public MainThreadExecutor(ActivityTracker activityTracker, EventBus eventBus) {
        this.activityTracker = activityTracker;
        this.eventBus = eventBus;

        // Registration happens in the constructor, so runnables queued by any instance are flushed
        // on the first event after construction.
        eventBus.register(EmptyMarker3.class, new PendingTaskFlusher());
    }

    @Override
    public void execute(Runnable runnable) {
        if (activityTracker.isForeground()) {
            // A new main-looper Handler is created for each post; posting keeps the runnable
            // asynchronous even when execute is already on the main thread.
            new Handler(Looper.getMainLooper()).post(runnable);
        } else {
            pending.add(runnable);
        }
    }

    private class PendingTaskFlusher implements ResponseCallback<EmptyMarker3> {
        @Override
        public void onResult(EmptyMarker3 ignored) {
            Handler handler = new Handler(Looper.getMainLooper());
            for (Runnable runnable : (List<Runnable>) pending) {
                handler.post(runnable);
            }
            pending.clear();
        }
    }
}
