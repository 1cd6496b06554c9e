package io.codevo.isbank.sealmfa;

/*
 * Stand-in for the vendor's hidden-string tables of the Seal sign-in (MFA) SDK, which this tree
 * lacks. It holds no text and decodes nothing: every hidden value is the empty string (or the
 * smallest neutral value of its type).
 */
public final class EncodedConstants {
    private EncodedConstants() {
    }

    public static final EncryptedString<String> CIPHER_NAME = EncryptedString.empty();
    public static final EncryptedString<Object> CIPHER_V1_KEY_SIZE = EncryptedString.zero();
    public static final EncryptedString<String> CIPHER_V1_LABEL = EncryptedString.empty();
    public static final EncryptedString<Object> CIPHER_V2_KEY_SIZE = EncryptedString.zero();
    public static final EncryptedString<String> CIPHER_V2_LABEL = EncryptedString.empty();
    public static final EncryptedString<Object> CIPHER_V3_KEY_SIZE = EncryptedString.zero();
    public static final EncryptedString<String> CIPHER_V3_LABEL = EncryptedString.empty();
    public static final EncryptedString<String> HASH_NAME = EncryptedString.empty();
    public static final EncryptedString<Object> HASH_V1_KEY_SIZE = EncryptedString.zero();
    public static final EncryptedString<Object> HASH_V2_KEY_SIZE = EncryptedString.zero();
    public static final EncryptedString<Object> HASH_V3_KEY_SIZE = EncryptedString.zero();
    public static final EncryptedString<String> MAC_NAME = EncryptedString.empty();
    public static final EncryptedString<Object> MAC_V1_KEY_SIZE = EncryptedString.zero();
    public static final EncryptedString<Object> MAC_V2_KEY_SIZE = EncryptedString.zero();
}
