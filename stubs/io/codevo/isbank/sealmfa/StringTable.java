package io.codevo.isbank.sealmfa;

/*
 * Stand-in for the vendor's hidden-string tables of the Seal sign-in (MFA) SDK, which this tree
 * lacks. It holds no text and decodes nothing: every hidden value is the empty string (or the
 * smallest neutral value of its type).
 */
public final class StringTable {
    private StringTable() {
    }

    public static final EncryptedString<String> ecSha256 = EncryptedString.empty();
    public static final EncryptedString<String> ecSha384 = EncryptedString.empty();
    public static final EncryptedString<String> ecSha512 = EncryptedString.empty();
    public static final EncryptedString<String> genericSignature = EncryptedString.empty();
    public static final EncryptedString<String> rsaSha256 = EncryptedString.empty();
    public static final EncryptedString<String> rsaSha384 = EncryptedString.empty();
    public static final EncryptedString<String> rsaSha512 = EncryptedString.empty();
}
