/*
 * Passes both constructor forms, a string or bytes with a URL-safe flag, straight to EncodedBase.
 */
package io.codevo.isbank.sealmfa;

public class EncodedPayload extends EncodedBase {

    public EncodedPayload(String base64) {
        super(base64);
    }

    public EncodedPayload(byte[] decodedData, boolean urlSafe) {
        super(decodedData, urlSafe);
    }
}
