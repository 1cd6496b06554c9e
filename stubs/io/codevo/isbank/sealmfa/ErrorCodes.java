package io.codevo.isbank.sealmfa;

/*
 * Stand-in for the vendor's hidden-string tables of the Seal sign-in (MFA) SDK, which this tree
 * lacks. It holds no text and decodes nothing: every hidden value is the empty string (or the
 * smallest neutral value of its type).
 */
public final class ErrorCodes {
    private ErrorCodes() {
    }

    public static final EncryptedString<String> deviceLocked = EncryptedString.empty();
    public static final EncryptedString<String> insecure = EncryptedString.empty();
    public static final EncryptedString<String> invalidCaptcha = EncryptedString.empty();
    public static final EncryptedString<String> invalidPin = EncryptedString.empty();
    public static final EncryptedString<String> locked = EncryptedString.empty();
    public static final EncryptedString<String> previouslyUsed = EncryptedString.empty();
}
