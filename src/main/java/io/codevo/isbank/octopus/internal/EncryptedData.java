package io.codevo.isbank.octopus.internal;

/**
 * A cipher text with the key message that opens it (RequestSigner.encryptAes/encryptRsa).
 */
public class EncryptedData {
    private byte[] data;
    private EncodedMessage cipherKey;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public EncodedMessage getCipherKey() {
        return cipherKey;
    }

    public void setCipherKey(EncodedMessage cipherKey) {
        this.cipherKey = cipherKey;
    }
}
