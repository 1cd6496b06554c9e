package io.codevo.isbank.octopus.internal;

public final class ConfigKeys {
    public static final EncryptedString KEY_CEDAR = new EncryptedString<>("", 0);
    public static final EncryptedString KEY_MAPLE = new EncryptedString<>("", 0);
    public static final EncryptedString KEY_BIRCH = new EncryptedString<>("", 0);
    public static final EncryptedString KEY_WILLOW = new EncryptedString<>("", 0);
}
