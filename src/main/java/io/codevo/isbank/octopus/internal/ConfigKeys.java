package io.codevo.isbank.octopus.internal;

public final class ConfigKeys {
    public static final EncryptedString KEY_CEDAR = new EncryptedString<>("", 0);
    public static final EncryptedString KEY_MAPLE = new EncryptedString<>("", 0);
    public static final EncryptedString KEY_BIRCH = new EncryptedString<>("", 0);
    public static final EncryptedString KEY_WILLOW = new EncryptedString<>("", 0);
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> KEY_A = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> KEY_B = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> KEY_C = HiddenValue.EMPTY;
}
