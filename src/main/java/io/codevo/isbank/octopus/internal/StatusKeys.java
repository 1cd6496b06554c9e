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
}
