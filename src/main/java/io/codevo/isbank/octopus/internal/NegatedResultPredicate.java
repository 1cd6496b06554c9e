package io.codevo.isbank.octopus.internal;

public class NegatedResultPredicate implements CallLogFilter {

    private NegatedResultPredicate() {
    }

    public static NegatedResultPredicate create() {
        return new NegatedResultPredicate();
    }

    // CallLogFilter {

    @Override
    public boolean matches2(Request2 callable) {
        // Matches when the callable's scheduler config is disabled, the inverse of isPeriodic().
        TaskSchedule config = SchedulerConfigFactory.create(callable);

        return !config.isPeriodic();
    }

    // } CallLogFilter
}
