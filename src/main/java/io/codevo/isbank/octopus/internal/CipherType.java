package io.codevo.isbank.octopus.internal;

/**
 * The two ciphers RequestSigner uses, each with its JCA transformation; EncodedMessage writes the
 * code into the key it sends.
 */
public enum CipherType {
    AES_CBC_PKCS5Padding("AES/CBC/PKCS5Padding"),
    RSA_ECB_PKCS1Padding("RSA/ECB/PKCS1Padding");

    private final String transformation;

    CipherType(String transformation) {
        this.transformation = transformation;
    }

    public String getTransformation() {
        return transformation;
    }

    /** The cipher as EncodedMessage names it: its transformation. */
    public String getCode() {
        return transformation;
    }
}
