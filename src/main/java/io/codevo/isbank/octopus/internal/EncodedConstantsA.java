package io.codevo.isbank.octopus.internal;

/**
 * Encrypted string constants. Their text is only available through decrypt where they are used.
 */
final class EncodedConstantsA {
    static final EncryptedString cipherText1 = new EncryptedString<>("kFqz/bD/eUEDykCf2OHLsAJ7J0+4hWy8", 0);
    static final EncryptedString cipherText2 = new EncryptedString<>("gy0yEqOI+K4QvfBB35ZQWQhJkKqu/tdEhfqfZ5o8mhX98l8TZhGQxBHJ7EP9u3tlLzamgIvS+2TxzKJE02yWCfb0DBdmCpY=", 0);
    static final EncryptedString cipherText3 = new EncryptedString<>("N7c9fhcS98KkJ9wqbxRYOa3Tl9ZZb8QvMXSWAynjn2NKY1B81N+gjpZu", 0);
}
