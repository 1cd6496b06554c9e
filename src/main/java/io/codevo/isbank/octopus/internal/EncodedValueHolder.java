/*
 * Holds a single package-private EncryptedString constant created once at class load.
 */
package io.codevo.isbank.octopus.internal;

final class EncodedValueHolder {

    static final EncryptedString encodedKey = new EncryptedString<>("+9HANNt0CohoQTlUp3e/eWry", 0);
}
