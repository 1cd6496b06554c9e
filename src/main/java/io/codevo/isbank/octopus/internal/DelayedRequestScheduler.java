/*
 * Re-runs a request after the interval given by its TaskSchedule, by posting it once to the shared
 * scheduler and then sending it back through RequestManager2.enqueueWith. It shares the manager's
 * stopped flag, so nothing new is posted after stop(). A delayed run always uses options with
 * enabled set to true.
 */
package io.codevo.isbank.octopus.internal;

public final class DelayedRequestScheduler {
    private final RequestManager2 manager;
    /**
     * Built once per scheduler from ScanOptions.DEFAULT with enabled forced on, so delayed runs
     * take the logging path in RequestManager2.enqueueWith.
     */
    private final ScanOptions defaultOptions = ScanOptions.DEFAULT.toBuilder()
            .setEnabled(true)
            .build();

    public DelayedRequestScheduler(RequestManager2 manager) {
        this.manager = manager;
    }

    public void schedule2(Request2 request) {
        TaskSchedule schedule = SchedulerConfigFactory.create(request);
        if (schedule.hasInterval()) {
            // Checked only when posting, not when the delayed run fires. If stop() is called
            // later, enqueueWith fails that run with IllegalStateException.
            if (manager.isStopped()) {
                Logger3.info("#CE02#" + request.getId());
                return;
            }

            // A single one-shot post. Repetition happens only if the re-enqueued task succeeds
            // again, because RequestManager2 then calls schedule2 once more.
            AppExecutors.getScheduler().schedule(() -> this.execute(schedule, request),
                    schedule.getInterval().getAmount(), schedule.getInterval().getUnit());
        }
    }

    private void execute(TaskSchedule schedule, Request2 request) {
        Logger3.getThreadTag();
        schedule.getId();
        schedule.getInterval().getAmount();
        schedule.getInterval().getUnit().name();

        manager.enqueueWith(request, defaultOptions);
    }
}
