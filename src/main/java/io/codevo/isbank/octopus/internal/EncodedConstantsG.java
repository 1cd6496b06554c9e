package io.codevo.isbank.octopus.internal;

/**
 * Encoded string constants, readable only after decoding.
 */
final class EncodedConstantsG {

    static final EncryptedString encodedA = new EncryptedString<>("pO5/r4RLtRM3fpTW91IH4jre1RqNCIjp6S/c2Zq+06M=", 0);
    static final EncryptedString encodedB = new EncryptedString<>("ZUR07kXhvlL21ISsPeINpu4g3kYLnJenLw==", 0);

}
