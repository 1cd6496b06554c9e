package io.codevo.isbank.octopus.internal;

final class CryptoKeysB {
    /**
     * Encrypted constants for this package; the literals must stay exactly as written.
     */
    static final EncryptedString KEY_A = new EncryptedString<>("mNwCBbh5yLkLTP95xH0=", 0);
    static final EncryptedString KEY_B = new EncryptedString<>("cQFYzlGkknLikaWyI7o=", 0);
    static final EncryptedString KEY_C = new EncryptedString<>("naAhSL0F6/QOMNw5wxY=", 0);
}
