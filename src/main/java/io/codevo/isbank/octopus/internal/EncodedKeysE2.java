/*
 * Groups four package-private EncryptedString constants. Each is a static final field, created
 * once when the class is first initialized.
 */
package io.codevo.isbank.octopus.internal;

final class EncodedKeysE2 {
    static final EncryptedString keyA = new EncryptedString<>("mUmSP7nsWIMK2Whb3ez7", 0);
    static final EncryptedString keyB = new EncryptedString<>("FQ+DyDWqSXSGn3i0SbjqgA==", 0);
    static final EncryptedString keyC = new EncryptedString<>("Uqy9AHIJd7zBPEVxDA3YS8M=", 0);
    static final EncryptedString keyD = new EncryptedString<>("jMSY46xhUl8fVG6Sw3bhqhbuLw==", 0);
}
