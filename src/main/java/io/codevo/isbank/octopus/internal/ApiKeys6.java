package io.codevo.isbank.octopus.internal;

/**
 * Ciphertext constants. Read them only through decrypt().
 */
final class ApiKeys6 {
    static final EncryptedString keyA = new EncryptedString<>("QVvp6mH+I1bSywePEueUu9tWThEtxVHlWNIP", 0);
    static final EncryptedString keyB = new EncryptedString<>("jKNezKwGlHAfM6yzxhg3mlPPsz39POg=", 0);
}
