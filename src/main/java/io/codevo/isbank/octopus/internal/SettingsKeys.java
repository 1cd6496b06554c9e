package io.codevo.isbank.octopus.internal;

final class SettingsKeys {
    /**
     * Holds ciphertext. Callers read the plain value only through decrypt().
     */
    static final EncryptedString key = new EncryptedString<>("YBDMuEC1BgTzgDrnEJb0qNM+Xg==", 0);
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> countKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> enabledKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> labelKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> levelKey = HiddenValue.EMPTY;
}
