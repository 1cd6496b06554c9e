package io.codevo.isbank.octopus.internal;

/**
 * Package-private constants; values are read only through decrypt().
 */
final class EncodedKeysC2 {
    static final EncryptedString keyA = new EncryptedString<>("xjfjjOaSKTBVpxP9i5K5zUsASTjmzxTEhQ==", 0);
    static final EncryptedString keyB = new EncryptedString<>("2E3GNfjoDIlL3Sx1hPuhcEBsJYf4nT8wl54iSN0Qaw==", 0);
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> errorKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> idKey = HiddenValue.EMPTY;
}
