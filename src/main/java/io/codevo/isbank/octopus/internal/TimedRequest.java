/*
 * Pairs a Request2 whose result is a BooleanPayload with a timeout in milliseconds; both are fixed
 * at construction.
 */
package io.codevo.isbank.octopus.internal;

public class TimedRequest<R extends BooleanPayload> {
    private final Request2<R> request;
    private final long timeoutMillis;

    public TimedRequest(Request2<R> request, long timeoutMillis) {
        this.request = request;
        this.timeoutMillis = timeoutMillis;
    }
}
