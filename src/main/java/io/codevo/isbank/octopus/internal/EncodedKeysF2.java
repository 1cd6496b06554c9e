/*
 * Groups four public EncryptedString constants, created once at class initialization. Because they
 * are public and static, code in any package can read them.
 */
package io.codevo.isbank.octopus.internal;

public final class EncodedKeysF2 {
    public static final EncryptedString keyA = new EncryptedString<>("+uwkbNpJ7tBpfNA/g28FG0aF0JqF", 0);
    public static final EncryptedString keyB = new EncryptedString<>("we9XJ+FKnZtSf6N0uGx2UH2Go9G9", 0);
    public static final EncryptedString keyC = new EncryptedString<>("B3BytifVuAqU4IblfvNTwbsZhkB6", 0);
    public static final EncryptedString keyD = new EncryptedString<>("zxZyCO+zuLRchoZbtpVTf3N/hv61", 0);
}
