/*
 * Throttles a two-stage periodic sync driven by remote settings. checkAndRun starts the first
 * stage only when the settings report trusted, and at most once per runner interval. That stage's
 * success reaches ThrottledSyncListener, which starts the second stage at most once per listener
 * interval if the settings report supported. The last-run times start at 0 and are cleared by
 * resetTimers or by any NoOpResult on the bus, so the next check after a reset runs at once.
 */
package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.OctopusCore;
import io.codevo.isbank.octopus.Octopus;
import io.codevo.isbank.octopus.task.OnSuccessListener;

import java.util.Calendar;

public class PeriodicSyncScheduler {

    private final RemoteConfigStore services;

    private final ThrottledRunner runner;

    private final ThrottledSyncListener listener;

    /**
     * Static, so building another scheduler overwrites both intervals for every instance.
     */
    private static long runnerIntervalMs;
    private static long listenerIntervalMs;


    /**
     * 0 means never run: the current clock time minus 0 exceeds any normal interval, so the first
     * check fires.
     */
    private long lastRunnerTimeMs = 0;
    private long lastListenerTimeMs = 0;

    public PeriodicSyncScheduler(RemoteConfigStore services, EventBus eventBus) {
        this.services = services;
        this.listener = new ThrottledSyncListener();
        this.runner = new ThrottledRunner(listener);

        DeviceStateQuery remoteSettings = (DeviceStateQuery) services.resolve(CheckTypes.checkType05);
        // Seconds become milliseconds; for example, a score of 60 gives 60000 ms.
        runnerIntervalMs = remoteSettings.getScore() * 1000L;
        listenerIntervalMs = remoteSettings.getLevel() * 1000L;

        eventBus.register(AppExecutors.getSerialExecutor(), NoOpResult.class, new SyncResetListener());

    }

    public void resetTimers() {
        lastRunnerTimeMs = 0;
        lastListenerTimeMs = 0;
    }

    public void checkAndRun() {
        DeviceStateQuery remoteSettings = (DeviceStateQuery) services.resolve(CheckTypes.checkType05);
        if (remoteSettings.isTrusted()) {
            runner.runIfDue();
        }
    }

    private class ThrottledRunner {

        private final ThrottledSyncListener listener;

        private ThrottledRunner(final ThrottledSyncListener listener) {
            this.listener = listener;
        }

        private void runIfDue() {
            Calendar calendar = Calendar.getInstance();
            long nowMs = calendar.getTimeInMillis();

            Logger3.warn("#PSTT04# " + lastRunnerTimeMs);
            // Strict comparison: with a 60000 ms interval and a last run at 1,000,000, a check at
            // 1,060,000 is skipped and one at 1,060,001 runs.
            if (nowMs - lastRunnerTimeMs > runnerIntervalMs) {
                Logger3.warn("#PSTT05#");
                // The time is stored before the work is queued, so a second call that arrives
                // before the task runs is throttled too.
                lastRunnerTimeMs = nowMs;

                AppExecutors.getSerialExecutor()
                        .execute(new Runnable() {
                            @Override
                            public void run() {
                                ((OctopusCore) Octopus.getInstance()).c().x(null).addOnSuccessListener(AppExecutors.getSerialExecutor(), listener);
                            }
                        });
            }

        }

    }

    private class ThrottledSyncListener implements OnSuccessListener<RuntimeResponse> {

        private void maybeSync() {

            Calendar calendar = Calendar.getInstance();
            long nowMs = calendar.getTimeInMillis();

            Logger3.warn("#PSTT07# " + lastListenerTimeMs);
            // The same strict test as the runner, against the listener interval and its own
            // timestamp.
            if (nowMs - lastListenerTimeMs > listenerIntervalMs) {
                Logger3.warn("#PSTT08#");
                lastListenerTimeMs = nowMs;
                ((OctopusCore) Octopus.getInstance()).o0().j();
            }

        }

        @Override
        public void onSuccess(RuntimeResponse runtimeResponse) {

            Logger3.warn("#PSTT06#");

            DeviceStateQuery remoteSettings = (DeviceStateQuery) services.resolve(CheckTypes.checkType05);
            if (remoteSettings.isSupported()) {
                maybeSync();
            }

        }

    }

    private class SyncResetListener implements ResponseCallback<NoOpResult> {

        @Override
        public void onResult(NoOpResult observerConfig) {

            Logger3.info("#PSTT09#");
            lastRunnerTimeMs = 0;
            lastListenerTimeMs = 0;

        }

    }

}
