/*
 * Exposes three public EncryptedString constants, each created once at class load from an encoded
 * text with 0 as the second argument.
 */
package io.codevo.isbank.octopus.internal;

public final class EncodedStringConstants {

    public static final EncryptedString encodedKeyA = new EncryptedString<>("wvV2s+JQvA9RZZXKkA4Z+FnUwweiLIPiiyXH05y0xb+8IEmgIN7ZeQ==", 0);

    public static final EncryptedString encodedKeyB = new EncryptedString<>("Ne5n4BVLrVymfpqcZkg=", 0);

    public static final EncryptedString encodedKeyC = new EncryptedString<>("OYsxYhku+96qG8wedi0=", 0);
}
