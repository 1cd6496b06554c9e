package io.codevo.isbank.octopus.internal;

final class SettingsKeys {
    /**
     * Holds ciphertext. Callers read the plain value only through decrypt().
     */
    static final EncryptedString key = new EncryptedString<>("YBDMuEC1BgTzgDrnEJb0qNM+Xg==", 0);
}
