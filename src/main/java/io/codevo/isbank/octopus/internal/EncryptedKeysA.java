package io.codevo.isbank.octopus.internal;

/**
 * Holds one encrypted constant, built once when the class is first used.
 */
final class EncryptedKeysA {

    static final EncryptedString keyA;

    static {
        keyA = new EncryptedString<>("AjNXDiKWnbKRo6F9XpI+TZIF7Q==", 0);
    }
}
