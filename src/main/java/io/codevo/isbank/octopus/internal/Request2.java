package io.codevo.isbank.octopus.internal;

/**
 * Callbacks are raw and receive the result as Object, so R is not enforced on them.
 */
public interface Request2<R extends BooleanPayload> {

    String getId();

    void addCallback(final Callback2<R> callback);

    interface Callback2<R> {

        void onComplete(Object result);
    }
}
