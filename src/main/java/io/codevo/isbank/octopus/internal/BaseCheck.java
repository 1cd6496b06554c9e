/*
 * Base for checks that produce a FlaggedStringResult; defaultResult builds a new (true, true,
 * null) result for subclasses to send when they found nothing.
 */
package io.codevo.isbank.octopus.internal;

public abstract class BaseCheck implements Request2<FlaggedStringResult> {

    protected static FlaggedStringResult defaultResult() {
        return new FlaggedStringResult(true, true, null);
    }
}
