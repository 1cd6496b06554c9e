/*
 * Nine encoded string constants, keyA to keyI, each an EncryptedString created once at class load
 * with 0 as its second argument. Unlike the package-private key holders, this class and its fields
 * are public, so code outside the package can read them. The class is final, so it cannot be
 * extended.
 */
package io.codevo.isbank.octopus.internal;

public final class PageKeys {
    public static final EncryptedString keyA = new EncryptedString<>("5XoMmMXfxiR26vGj4Z8=", 0);
    public static final EncryptedString keyB = new EncryptedString<>("+3UzidvQ+TVo5cmy/5kL", 0);
    public static final EncryptedString keyC = new EncryptedString<>("hjgEmqadziYVqP7+yZht", 0);
    public static final EncryptedString keyD = new EncryptedString<>("K/WCQAtQSPy4ZXk2d0z9AQ==", 0);
    public static final EncryptedString keyE = new EncryptedString<>("2SFPofmEhR1KsbbEip8t6lEL", 0);
    public static final EncryptedString keyF = new EncryptedString<>("RO3CD2RICLPXfTs/NXGFbpuW", 0);
    public static final EncryptedString keyG = new EncryptedString<>("raQu7o0B5FI+NNTe0SJh", 0);
    public static final EncryptedString keyH = new EncryptedString<>("SXr8pGnfNhja6gOR", 0);
    public static final EncryptedString keyI = new EncryptedString<>("+RxMhNm5hjhqjLCu5A==", 0);
}
