package io.codevo.isbank.octopus.internal;

/**
 * Public ciphertext constants that other packages can use. Read them only through decrypt().
 */
public final class ConfigKeys4 {
    public static final EncryptedString keyA = new EncryptedString<>("HPV1YzxQv9+PZYIQVFMNKI792d8=", 0);
    public static final EncryptedString keyB = new EncryptedString<>("Zj7zLUabOZH1rgFUNZiLaPcZVbhJ5QA=", 0);
    public static final EncryptedString keyC = new EncryptedString<>("61vWS8v+HPd4yyQ3uemJG3VtYdTEmSU=", 0);
    public static final EncryptedString keyD = new EncryptedString<>("pWYULYXD3pE29uBR99RdZz5mtoKO", 0);
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> firstValueKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> flagKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> secondValueKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> textKey = HiddenValue.EMPTY;
}
