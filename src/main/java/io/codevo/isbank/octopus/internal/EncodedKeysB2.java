/*
 * Exposes two public EncryptedString constants, which code outside this package can also read.
 */
package io.codevo.isbank.octopus.internal;

public final class EncodedKeysB2 {
    public static final EncryptedString keyA = new EncryptedString<>("hJUxLKQw+5AXBcV//RYQWzj8xNr7", 0);
    public static final EncryptedString keyB = new EncryptedString<>("omdlxoLCr3ox95GV2+REsR4OkDDe", 0);
}
