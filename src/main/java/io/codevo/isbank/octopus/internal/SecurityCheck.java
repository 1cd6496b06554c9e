/*
 * Request2 base whose result type is a CheckOutcomeList; newSuccessResult builds a new outcome
 * from true and null.
 */
package io.codevo.isbank.octopus.internal;

public abstract class SecurityCheck<R> implements Request2<CheckOutcomeList<R>> {
    protected CheckOutcomeList newSuccessResult() {
        return new CheckOutcomeList(true, null);
    }
}
