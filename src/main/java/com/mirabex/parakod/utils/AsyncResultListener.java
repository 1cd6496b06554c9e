package com.mirabex.parakod.utils;

/**
 * The result of an asynchronous lookup (the device's location): the error when it failed, else
 * the result.
 */
public interface AsyncResultListener<T> {
    void onResult(Exception e, T result);
}
