package com.valranix.appconnect.sdk.util.subscription;

/**
 * Receives the values that an SDK part publishes, one at a time.
 */
public interface Subscriber<T> {

    void onNext(T value);
}
