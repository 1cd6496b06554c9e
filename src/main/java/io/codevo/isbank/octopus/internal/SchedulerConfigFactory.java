/*
 * Builds a TaskSchedule for a request from annotations on its runtime class. IntervalSchedule,
 * when present, supplies the interval and sets hasInterval, otherwise the interval is null.
 * DurationSchedule supplies the duration; without it, FeatureMarker selects 10 seconds and its
 * absence 5 seconds. FeatureMarker also sets the periodic flag.
 */
package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.internal.ModuleAnnotations.DurationSchedule;
import io.codevo.isbank.octopus.internal.ModuleAnnotations.FeatureMarker;
import io.codevo.isbank.octopus.internal.ModuleAnnotations.IntervalSchedule;

import java.util.concurrent.TimeUnit;

public class SchedulerConfigFactory {

    private static final Timeout2 SHORT_INTERVAL = new Timeout2(5, TimeUnit.SECONDS);
    private static final Timeout2 LONG_INTERVAL = new Timeout2(10, TimeUnit.SECONDS);

    public static TaskSchedule create(final Request2 request) {
        Class<? extends Request2> clazz = request.getClass();
        String id = request.getId();
        // getAnnotation finds only annotations retained at runtime.
        IntervalSchedule interval = clazz.getAnnotation(IntervalSchedule.class);
        boolean hasInterval = interval != null;
        Timeout2 timeout = hasInterval
                ? new Timeout2(interval.interval(), interval.timeUnit())
                : null;

        FeatureMarker periodic = clazz.getAnnotation(FeatureMarker.class);
        DurationSchedule duration = clazz.getAnnotation(DurationSchedule.class);
        boolean isPeriodic = periodic != null;

        // Example: a class with FeatureMarker and no DurationSchedule gets 10 seconds, while one
        // with DurationSchedule of 3 SECONDS gets 3 seconds whether or not it carries
        // FeatureMarker.
        Timeout2 timeUnit = (duration != null)
                ? new Timeout2(duration.duration(), duration.timeUnit())
                : isPeriodic ? LONG_INTERVAL : SHORT_INTERVAL;

        return new TaskSchedule(
                id,
                timeUnit,
                hasInterval,
                timeout,
                isPeriodic);
    }

}
