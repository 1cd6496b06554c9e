package io.codevo.isbank.octopus.internal;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the dispatched tasks one after another on the main thread, in the order they came.
 */
public class EventQueue implements Dispatcher {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
