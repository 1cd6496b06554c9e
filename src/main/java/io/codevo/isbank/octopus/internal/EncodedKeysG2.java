package io.codevo.isbank.octopus.internal;

final class EncodedKeysG2 {
    /**
     * Package-private constants, each read through decrypt().
     */
    static final EncryptedString keyA = new EncryptedString<>("VWFkJXXErpnG8ZQaDNEeaMlAy5F8+J5vFA==", 0);
    static final EncryptedString keyB = new EncryptedString<>("0baEqfETThVCJn32jxfn/VuB", 0);
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> defaultTag = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> endpointSuffix = HiddenValue.EMPTY;
}
