/*
 * Base for checks whose Request2 result is a ListPayload, with a shared success payload.
 */
package io.codevo.isbank.octopus.internal;

public abstract class AbstractResultCheck<R> implements Request2<ListPayload<R>> {

    protected ListPayload successResult() {
        return new ListPayload<>(true, null);
    }
}
