package io.codevo.isbank.octopus.internal;

final class CryptoKeysC {
    /**
     * Encrypted constants for this package; the literals must stay exactly as written.
     */
    static final EncryptedString KEY_A = new EncryptedString<>("3FGd//z0V0NPwWmGheH/r0pzN0Hg", 0);
    static final EncryptedString KEY_B = new EncryptedString<>("ifRm/KlRrEAaZJCD2EU8uRrFwA==", 0);
    static final EncryptedString KEY_C = new EncryptedString<>("wVtpfOH+o8BSy5sPifwXPVBr/MbjmJo=", 0);
}
