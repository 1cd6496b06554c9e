package io.codevo.isbank.octopus.internal;

public abstract class SecurityCheck<R> implements CheckCallback<CheckOutcomeList<R>> {
    /**
     * Success carries true and no payload.
     */
    protected CheckOutcomeList newSuccessResult() {
        return new CheckOutcomeList(true, null);
    }
}
