package io.codevo.isbank.sealmfa;

/**
 * Transforms stored device-owner values on their way in and out of the encrypted store;
 * shouldSkipDecrypt tells the store to read a value as stored.
 */
public interface DeviceOwnerCallback {

    boolean shouldSkipDecrypt();

    Object transform(Object value);

    Object transformReverse(Object value);
}
