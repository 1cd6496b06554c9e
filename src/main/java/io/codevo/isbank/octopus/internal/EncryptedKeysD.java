package io.codevo.isbank.octopus.internal;

/**
 * Holds one encrypted constant, built once when the class is first used.
 */
final class EncryptedKeysD {

    static final EncryptedString keyA;

    static {
        keyA = new EncryptedString<>("WIUgengg6sbLFd0cFT4=", 0);
    }
}
