package io.codevo.isbank.sealmfa;

/*
 * Stand-in for the vendor's hidden-string tables of the Seal sign-in (MFA) SDK, which this tree
 * lacks. It holds no text and decodes nothing: every hidden value is the empty string (or the
 * smallest neutral value of its type).
 */
public final class StorageStrings {
    private StorageStrings() {
    }

    public static final EncryptedString<String> activationMissingFormat = EncryptedString.empty();
    public static final EncryptedString<String> bytesKey = EncryptedString.empty();
    public static final EncryptedString<String> bytesKeyPrefix = EncryptedString.empty();
    public static final EncryptedString<String> defaultOwnerErrorMessage = EncryptedString.empty();
    public static final EncryptedString<String> displayNameKey = EncryptedString.empty();
    public static final EncryptedString<String> editNotActivatedMessage = EncryptedString.empty();
    public static final EncryptedString<String> fileNamePrefix = EncryptedString.empty();
    public static final EncryptedString<String> invalidOwnerTypeFormat = EncryptedString.empty();
    public static final EncryptedString<String> malformedValueFormat = EncryptedString.empty();
    public static final EncryptedString<String> missingDateFormat = EncryptedString.empty();
    public static final EncryptedString<String> notActivatedMessage = EncryptedString.empty();
    public static final EncryptedString<String> ownerTypeKey = EncryptedString.empty();
    public static final EncryptedString<String> profilePictureFileKey = EncryptedString.empty();
    public static final EncryptedString<String> profilePictureKey = EncryptedString.empty();
    public static final EncryptedString<String> registerErrorMessage = EncryptedString.empty();
    public static final EncryptedString<String> setDefaultErrorFormat = EncryptedString.empty();
}
