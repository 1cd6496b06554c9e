package io.codevo.isbank.octopus.internal;

final class CryptoKeysA {
    /**
     * Encrypted constants for this package; the literals must stay exactly as written.
     */
    static final EncryptedString KEY_A = new EncryptedString<>("C+whCStJ67WYfMtYc2oCbrbrzYIOGeQZfS2BfhKzhw==", 0);
    static final EncryptedString KEY_B = new EncryptedString<>("RabFiWUDDzXWNi/LKzLm6PmgKQJAUwCdM2dl/lz5Yw==", 0);
}
