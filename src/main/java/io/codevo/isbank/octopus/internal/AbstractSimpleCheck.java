/*
 * Base for pass/fail checks; successResult gives a passing PolicyJsonParams whose source is NONE.
 */
package io.codevo.isbank.octopus.internal;

public abstract class AbstractSimpleCheck implements Request2<PolicyJsonParams> {

    protected static PolicyJsonParams successResult() {
        return new PolicyJsonParams(true, PolicyJsonParams.Source.NONE);
    }
}
