package io.codevo.isbank.sealmfa;

/*
 * Stand-in for the vendor's hidden-string tables of the Seal sign-in (MFA) SDK, which this tree
 * lacks. It holds no text and decodes nothing: every hidden value is the empty string (or the
 * smallest neutral value of its type).
 */
public final class EncodedStrings {
    private EncodedStrings() {
    }

    public static final EncryptedString<String> INVALID_OPERATION = EncryptedString.empty();
    public static final EncryptedString<String> INVALID_PAYLOAD = EncryptedString.empty();
    public static final EncryptedString<String> MGF_NAME = EncryptedString.empty();
    public static final EncryptedString<String> OAEP_NAME = EncryptedString.empty();
    public static final EncryptedString<String> UNSUPPORTED_SDK = EncryptedString.empty();
    public static final EncryptedString<String> defaultKeyStoreType = EncryptedString.empty();
    public static final EncryptedString<String> encodedValue1 = EncryptedString.empty();
    public static final EncryptedString<String> encodedValue10 = EncryptedString.empty();
    public static final EncryptedString<String> encodedValue2 = EncryptedString.empty();
    public static final EncryptedString<String> encodedValue3 = EncryptedString.empty();
    public static final EncryptedString<String> encodedValue4 = EncryptedString.empty();
    public static final EncryptedString<String> encodedValue5 = EncryptedString.empty();
    public static final EncryptedString<String> encodedValue7 = EncryptedString.empty();
    public static final EncryptedString<String> encodedValue8 = EncryptedString.empty();
    public static final EncryptedString<String> encodedValue9 = EncryptedString.empty();
    public static final EncryptedString<String> providerKeyStoreType = EncryptedString.empty();
    public static final EncryptedString<String> valueOne = EncryptedString.empty();
    public static final EncryptedString<String> valueTwo = EncryptedString.empty();
}
