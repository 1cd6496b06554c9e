package io.codevo.isbank.octopus.internal;

/**
 * Encrypted field-name constants, decrypted where they are used.
 */
final class LookupKeys {

    static final EncryptedString fieldKeyA = new EncryptedString<>("1EY36vTj/VZH1sqXmuA=", 0);

    static final EncryptedString fieldKeyB = new EncryptedString<>("5uMAYsZGyt51c/0fqFM=", 0);

    static final EncryptedString fieldKeyC = new EncryptedString<>("+MGxZdhke9lrUUwYtnA=", 0);
}
