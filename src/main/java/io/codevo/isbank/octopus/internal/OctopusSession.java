/*
 * Scheduler that, while remote config enables it, listens for two activity event types on the
 * shared EventBus. On each event it asks the ActivitySecureFlagManager to add or remove
 * OctopusSession as a secure class for that activity. Construction queues onInit on the serial
 * executor, which reads checkType02 and calls start or stop. doWork registers both listeners and
 * onCleanup removes them. The inherited paused field records whether listeners are registered, and
 * running decides whether events take effect.
 */
package io.codevo.isbank.octopus.internal;

public final class OctopusSession extends BaseScheduler {

    private final RemoteConfigStore settings;
    private final ActivitySecureFlagManager sink;

    private FirstListener firstListener;
    private SecondListener secondListener;

    private OctopusSession(EventBus eventBus, RemoteConfigStore config, ActivitySecureFlagManager sink) {
        super(eventBus);
        this.settings = config;
        this.sink = sink;
        // The config check runs on the serial executor rather than on the creating thread.
        this.onInit();
    }

    public static OctopusSession create(EventBus eventBus, RemoteConfigStore config, ActivitySecureFlagManager sink) {
        return new OctopusSession(eventBus, config, sink);
    }

    @Override
    protected void onInit() {
        AppExecutors.getSerialExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The cast assumes resolve yields a Boolean; a null value would throw
                // NullPointerException when unboxed.
                if ((Boolean) settings.resolve(CheckTypes.checkType02)) {
                    start();
                } else {
                    stop();
                }
            }
        });
    }

    @Override
    protected void doWork() {
        // Here paused being true means listeners are already registered, so a repeat call adds no
        // duplicates.
        if (paused) {
            return;
        }
        firstListener = new FirstListener();
        secondListener = new SecondListener();
        eventBus.register(AppExecutors.getSerialExecutor(), ActivityHelper.class, firstListener);
        eventBus.register(AppExecutors.getSerialExecutor(), ActivityBridge.class, secondListener);
        paused = true;
    }

    @Override
    protected void onCleanup() {
        // Without registered listeners there is nothing to remove, so cleanup is skipped.
        if (!paused) {
            return;
        }

        eventBus.unregister(ActivityHelper.class, firstListener);
        eventBus.unregister(ActivityBridge.class, secondListener);
        firstListener = null;
        secondListener = null;
        // Clears the secure state recorded for OctopusSession as a whole, not per activity.
        sink.disableSecureFor(OctopusSession.class);
        paused = false;
    }

    @Override
    protected String[] getWatchedPaths() {
        return new String[]{ (String) SecureFlagKeys.watchedPath.decrypt()};
    }

    private class FirstListener implements ResponseCallback<ActivityHelper> {

        @Override
        public void onResult(ActivityHelper helper) {
            // Events arriving after the scheduler stops running are ignored, even while the
            // listener is still registered.
            if (!running) {
                return;
            }
            Logger3.debug("#BSSS01#");
            sink.addSecureClass(helper.getActivity(), OctopusSession.class);
        }
    }

    private class SecondListener implements ResponseCallback<ActivityBridge> {

        @Override
        public void onResult(ActivityBridge bridge) {
            if (!running) {
                return;
            }
            Logger3.debug("#BSSS02#");
            sink.removeSecureClass(bridge.getActivity(), OctopusSession.class);
        }
    }
}
