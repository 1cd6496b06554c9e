package io.codevo.isbank.sealmfa;

/*
 * Stand-in for the vendor's hidden-string tables of the Seal sign-in (MFA) SDK, which this tree
 * lacks. It holds no text and decodes nothing: every hidden value is the empty string (or the
 * smallest neutral value of its type).
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static final EncryptedString<String> UNSUPPORTED_PARAMS = EncryptedString.empty();
    public static final EncryptedString<String> algorithm = EncryptedString.empty();
    public static final EncryptedString<String> curveNotFound = EncryptedString.empty();
    public static final EncryptedString<String> unsupportedCurve = EncryptedString.empty();
    public static final EncryptedString<String> unsupportedKey = EncryptedString.empty();
    public static final EncryptedString<String> use = EncryptedString.empty();
}
