package io.codevo.isbank.sealmfa;

/*
 * Stand-in for the vendor's hidden-string tables of the Seal sign-in (MFA) SDK, which this tree
 * lacks. It holds no text and decodes nothing: every hidden value is the empty string (or the
 * smallest neutral value of its type).
 */
public final class SealErrors {
    private SealErrors() {
    }

    public static final EncryptedString<String> encryptionError = EncryptedString.empty();
    public static final EncryptedString<String> environmentError = EncryptedString.empty();
    public static final EncryptedString<String> keyTypeError = EncryptedString.empty();
    public static final EncryptedString<String> lazyMessage = EncryptedString.empty();
    public static final EncryptedString<String> signatureError = EncryptedString.empty();
}
