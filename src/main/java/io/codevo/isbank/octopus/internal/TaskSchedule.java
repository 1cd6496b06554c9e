/*
 * Immutable schedule holding a task id, a duration, an optional interval and two flags, as
 * SchedulerConfigFactory fills them in.
 */
package io.codevo.isbank.octopus.internal;

public final class TaskSchedule {

    private final String id;
    private final Timeout2 duration;
    private final Timeout2 interval;
    private final boolean isPeriodicFlag;
    private final boolean hasIntervalFlag;

    /**
     * The second argument is the duration and the fourth the interval; SchedulerConfigFactory
     * passes a null interval whenever hasInterval is false.
     */
    public TaskSchedule(String taskClassName, Timeout2 timeout, boolean hasInterval, Timeout2 interval, boolean isPeriodic) {
        this.id = taskClassName;
        this.duration = timeout;
        this.hasIntervalFlag = hasInterval;
        this.interval = interval;
        this.isPeriodicFlag = isPeriodic;
    }

    public String getId() {
        return id;
    }

    public boolean isPeriodic() {
        return isPeriodicFlag;
    }

    public Timeout2 getDuration() {
        return duration;
    }

    public boolean hasInterval() {
        return hasIntervalFlag;
    }

    public Timeout2 getInterval() {
        return interval;
    }
}
