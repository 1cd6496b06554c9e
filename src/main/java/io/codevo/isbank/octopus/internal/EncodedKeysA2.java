/*
 * Holds a single package-private EncryptedString constant.
 */
package io.codevo.isbank.octopus.internal;

final class EncodedKeysA2 {
    static final EncryptedString keyA = new EncryptedString<>("BURI4SXhgl2W1L6nUfM2pI5v+Q==", 0);
}
