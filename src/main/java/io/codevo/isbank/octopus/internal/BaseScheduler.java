package io.codevo.isbank.octopus.internal;

/**
 * start, stop and config-driven restarts all run on the same serial executor, so their work
 * happens in submission order.
 */
public abstract class BaseScheduler {
    protected final EventBus eventBus;
    protected boolean paused = false;
    protected boolean running = false;

    protected abstract void doWork();

    protected abstract String[] getWatchedPaths();

    protected abstract void onCleanup();

    protected abstract void onInit();

    public BaseScheduler(EventBus eventBus) {
        this.eventBus = eventBus;
        // Registers during construction, so getWatchedPaths may be called before subclass
        // constructors have finished.
        registerListener();
    }

    /**
     * Cleanup always precedes init. The running and paused flags are not consulted.
     */
    private void restart() {
        onCleanup();
        onInit();
    }

    protected synchronized void start() {
        // running is set before doWork is queued, so it is already true while the work waits.
        this.running = true;
        AppExecutors.getSerialExecutor().submit(new Runnable() {
            @Override
            public void run() {
                BaseScheduler.this.doWork();
            }
        });
    }

    protected synchronized void stop() {
        this.running = false;
        AppExecutors.getSerialExecutor().submit(new Runnable() {
            @Override
            public void run() {
                BaseScheduler.this.onCleanup();
            }
        });
    }

    private void registerListener() {
        this.eventBus.register(AppExecutors.getSerialExecutor(), StringSetHolder.class, new ConfigChangeListener());
    }

    private class ConfigChangeListener implements ResponseCallback<StringSetHolder> {
        private ConfigChangeListener() {
        }

        @Override
        public void onResult(StringSetHolder watchedResultsHolder) {
            String[] watchedPaths = BaseScheduler.this.getWatchedPaths();
            // Null or empty watched paths mean config changes never restart the scheduler. The
            // first matching key triggers exactly one restart.
            if (watchedPaths != null && watchedPaths.length > 0) {
                for (String key : watchedPaths) {
                    if (watchedResultsHolder.getItems().contains(key)) {
                        BaseScheduler.this.restart();
                        return;
                    }
                }
            }
        }
    }
}
