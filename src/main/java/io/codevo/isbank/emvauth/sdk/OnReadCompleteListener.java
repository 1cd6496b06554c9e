/*
 * Callback that receives either the bytes read from a card or a ReadError.
 */
package io.codevo.isbank.emvauth.sdk;

public interface OnReadCompleteListener {
    void onSuccess(byte[] value);

    void onFail(ReadError err);
}
