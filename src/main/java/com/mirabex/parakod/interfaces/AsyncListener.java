package com.mirabex.parakod.interfaces;

/**
 * Result of an asynchronous operation, with the code of the request that started it.
 */
public interface AsyncListener {
    void onSuccess(Object response, int requestCode);

    void onFail(Object error, int requestCode);
}
