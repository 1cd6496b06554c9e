package io.codevo.isbank.sealmfa;

/*
 * Stand-in for the vendor's hidden-string tables of the Seal sign-in (MFA) SDK, which this tree
 * lacks. It holds no text and decodes nothing: every hidden value is the empty string (or the
 * smallest neutral value of its type).
 */
public final class DigestStrings {
    private DigestStrings() {
    }

    public static final EncryptedString<String> PRIMARY = EncryptedString.empty();
    public static final EncryptedString<String> SECONDARY = EncryptedString.empty();
    public static final EncryptedString<String> TERTIARY = EncryptedString.empty();
}
