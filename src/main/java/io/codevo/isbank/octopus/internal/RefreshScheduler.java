/*
 * Periodically reschedules uploads for check entries whose own interval has passed. start records
 * a last-run time per entry, derives one tick interval from all entries' codes, registers two
 * EventBus listeners and starts a repeating task. Each tick, and each activity event outside the
 * throttle window, calls refreshDue, which passes only the due entries to the UploadScheduler. A
 * config change event schedules all entries at once. restart unregisters the listeners and cancels
 * the task before starting again.
 */
package io.codevo.isbank.octopus.internal;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class RefreshScheduler {

    private final EventBus bus;
    private final UploadScheduler worker;
    private final List entries;

    private ScheduledFuture scheduledTask;
    private ThrottledActivityListener activityListener;
    private ConfigChangeListener configListener;

    /**
     * Parallel to entries by index: lastRunTimes[i] is the millisecond time entry i last ran, or
     * the start time if it has not run yet.
     */
    private long[] lastRunTimes;

    private RefreshScheduler(EventBus bus, UploadScheduler worker, List entries) {
        this.worker = worker;
        this.entries = entries;
        this.bus = bus;
        start(entries);
    }

    /**
     * Folds every code through MathUtil.gcd, starting from the first, so an empty list would throw
     * at get(0); start guards against that. The result is raised to at least 30 and then 5 is
     * added, e.g. a fold result of 60 gives a 65 second tick and 20 gives 35.
     */
    private long computeInterval(List items) {
        long result = ((CheckResult) items.get(0)).getCode();
        for (Object o : items) {
            CheckResult r = (CheckResult) o;
            result = MathUtil.gcd(result, r.getCode());
        }
        return Math.max(30L, result) + 5L;
    }

    public static RefreshScheduler create(EventBus bus, UploadScheduler worker, List entries) {
        return new RefreshScheduler(bus, worker, entries);
    }

    private List collectDue() {
        long now = new Date().getTime();
        LinkedList result = new LinkedList();
        int i = 0;
        for (Object o : entries) {
            CheckResult r = (CheckResult) o;
            long diff = now - this.lastRunTimes[i];
            // Due means more whole seconds than the code have passed; toSeconds truncates, so a
            // code of 60 is due only once 61000 ms have passed. Due entries get their time reset
            // to now.
            if (TimeUnit.MILLISECONDS.toSeconds(diff) > r.getCode()) {
                result.add(r);
                this.lastRunTimes[i] = now;
            }
            i++;
        }
        return result;
    }

    private void initLastRun(List items) {
        if (CollectionUtils.isEmptyCollection(items)) {
            this.lastRunTimes = new long[0];
            return;
        }
        // Every entry starts at the current time, so none is due until its code has elapsed after
        // start.
        this.lastRunTimes = new long[items.size()];
        long now = new Date().getTime();
        for (int i = 0; i < items.size(); i++) {
            this.lastRunTimes[i] = now;
        }
    }

    private void refreshDue() {
        Logger3.debug("#OPSS02#");
        List due = collectDue();
        if (CollectionUtils.isEmptyCollection(due)) {
            return;
        }
        // Pending work is cancelled before the due subset is scheduled with flags true and false,
        // unlike the config-change path, which passes false for both.
        this.worker.cancel();
        this.worker.schedule(due, true, false);
    }

    private void start(List items) {
        // With no items nothing is registered and no task runs, so the scheduler stays idle until
        // restart.
        if (CollectionUtils.isEmptyCollection(items)) {
            this.lastRunTimes = new long[0];
            return;
        }
        initLastRun(items);
        long interval = computeInterval(items);
        // The activity throttle window equals the tick interval, converted to milliseconds.
        this.activityListener = new ThrottledActivityListener(TimeUnit.SECONDS.toMillis(interval));
        this.configListener = new ConfigChangeListener();
        this.bus.register(ActivityBridge.class, this.activityListener);
        this.bus.register(TextHolder.class, this.configListener);
        // The first run waits one full interval, then repeats at that same interval.
        this.scheduledTask = ExecutorUtils.scheduleRepeating(new RefreshTask(), interval, interval, TimeUnit.SECONDS);
        Logger3.debug("#OPSS01#" + interval + " seconds");
    }

    public void restart(List items) {
        Logger3.debugFiltered("#OPSS05#");
        ThrottledActivityListener throttledActivityListener = this.activityListener;
        // start registers both listeners together, so a non-null activity listener means both need
        // unregistering.
        if (throttledActivityListener != null) {
            this.bus.unregister(ActivityBridge.class, throttledActivityListener);
            this.bus.unregister(TextHolder.class, this.configListener);
        }
        Future scheduledFuture = this.scheduledTask;
        if (scheduledFuture != null) {
            // cancel(false) lets a tick that is already running finish.
            scheduledFuture.cancel(false);
        }
        start(items);
    }

    private class ConfigChangeListener implements ResponseCallback<TextHolder> {
        private ConfigChangeListener() {
        }

        @Override
        public void onResult(TextHolder value) {
            Logger3.debug("#OPSS06#" + value.text);
            // Schedules every entry, not only the due ones, and leaves lastRunTimes unchanged.
            RefreshScheduler.this.worker.schedule(RefreshScheduler.this.entries, false, false);
        }
    }

    private class ThrottledActivityListener implements ResponseCallback<ActivityBridge> {
        private final long intervalMillis;
        private long lastEventTime = 0;

        public ThrottledActivityListener(long intervalMillis) {
            this.intervalMillis = intervalMillis;
        }

        @Override
        public void onResult(ActivityBridge value) {
            Logger3.debugFiltered("#OPSS04#" + value.getActivity().getComponentName().getShortClassName());

            long now = new Date().getTime();
            // Events arriving within the interval of the last accepted one are dropped;
            // lastEventTime starts at 0, so the first event passes.
            if (now - lastEventTime <= intervalMillis) {
                return;
            }
            lastEventTime = now;
            refreshDue();
        }
    }

    private class RefreshTask implements Runnable {
        private RefreshTask() {
        }

        @Override
        public void run() {
            Logger3.debug("#OPSS03#");
            RefreshScheduler.this.refreshDue();
        }
    }
}
