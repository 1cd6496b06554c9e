package io.codevo.isbank.octopus.internal;

final class StatusKeys {
    static final EncryptedString KEY_RED = new EncryptedString<>("", 0);
    static final EncryptedString KEY_GREEN = new EncryptedString<>("", 0);
    static final EncryptedString KEY_BLUE = new EncryptedString<>("", 0);
    static final EncryptedString KEY_AMBER = new EncryptedString<>("", 0);
    static final EncryptedString KEY_VIOLET = new EncryptedString<>("", 0);
    static final EncryptedString KEY_CYAN = new EncryptedString<>("", 0);
    static final EncryptedString KEY_OLIVE = new EncryptedString<>("", 0);
    static final EncryptedString KEY_SILVER = new EncryptedString<>("", 0);
    static final EncryptedString KEY_INDIGO = new EncryptedString<>("", 0);
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> KEY_A = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> KEY_B = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> KEY_C = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> KEY_D = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> KEY_E = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> KEY_F = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> KEY_G = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> KEY_H = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> KEY_I = HiddenValue.EMPTY;
}
