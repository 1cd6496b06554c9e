package io.codevo.isbank.octopus.internal;

import java.util.concurrent.TimeUnit;

/** An amount of time in a unit, as the scheduler takes it. */
public final class Timeout2 {
    private final long amount;
    private final TimeUnit unit;

    public Timeout2(long amount, TimeUnit unit) {
        this.amount = amount;
        this.unit = unit;
    }

    public long getAmount() {
        return amount;
    }

    public TimeUnit getUnit() {
        return unit;
    }
}
