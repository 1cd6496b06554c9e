package io.codevo.isbank.sealmfa;

/*
 * Stand-in for the vendor's hidden-string tables of the Seal sign-in (MFA) SDK, which this tree
 * lacks. It holds no text and decodes nothing: every hidden value is the empty string (or the
 * smallest neutral value of its type).
 */
public final class Constants {
    private Constants() {
    }

    public static final EncryptedString<String> keyClassName = EncryptedString.empty();
    public static final EncryptedString<String> logTag = EncryptedString.empty();
    public static final EncryptedString<Object> maxLength = EncryptedString.zero();
    public static final EncryptedString<String> prefix = EncryptedString.empty();
    public static final EncryptedString<String> providerName = EncryptedString.empty();
    public static final EncryptedString<String> tooLongMessage = EncryptedString.empty();
}
