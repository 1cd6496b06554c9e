package io.codevo.isbank.octopus.internal;

/**
 * Encoded constants, decoded on demand through EncryptedString. Every entry passes 0 as the second
 * argument.
 */
public final class EncryptedStringsA {
    public static final EncryptedString encryptedValueA = new EncryptedString<>("X564sX87cg3MDk3iJh2ZxuP3Slg8GQ==", 0);
    public static final EncryptedString encryptedValueB = new EncryptedString<>("efUIkFlQwizqZf3DAHYp58Wc+nkacQ==", 0);
}
