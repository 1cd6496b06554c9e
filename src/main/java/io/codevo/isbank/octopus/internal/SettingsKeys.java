package io.codevo.isbank.octopus.internal;

final class SettingsKeys {
    /**
     * Holds ciphertext. Callers read the plain value only through decrypt().
     */
    static final EncryptedString key = new EncryptedString<>("YBDMuEC1BgTzgDrnEJb0qNM+Xg==", 0);
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue countKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue enabledKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue labelKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue levelKey = HiddenValue.EMPTY;
}
