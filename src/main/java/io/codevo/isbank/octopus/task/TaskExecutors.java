package io.codevo.isbank.octopus.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** The executors that listeners run on: the main thread by default, or the completing thread. */
public final class TaskExecutors {
    public static final Executor main = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    public static final Executor immediate = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    private TaskExecutors() {
    }
}
