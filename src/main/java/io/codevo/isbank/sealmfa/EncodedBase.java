package io.codevo.isbank.sealmfa;

/**
 * Holds Base64 text: given as is, or encoded from the decoded bytes (URL-safe or standard).
 */
public class EncodedBase {

    protected final String value;

    public EncodedBase(String base64) {
        value = base64;
    }

    public EncodedBase(byte[] decodedData, boolean urlSafe) {
        value = urlSafe ? Base64Encoder.encodeBase64Url(decodedData) : Base64Encoder.encodeBase64(decodedData);
    }
}
