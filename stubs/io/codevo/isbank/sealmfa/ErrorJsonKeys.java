package io.codevo.isbank.sealmfa;

/*
 * Stand-in for the vendor's hidden-string tables of the Seal sign-in (MFA) SDK, which this tree
 * lacks. It holds no text and decodes nothing: every hidden value is the empty string (or the
 * smallest neutral value of its type).
 */
public final class ErrorJsonKeys {
    private ErrorJsonKeys() {
    }

    public static final EncryptedString<String> MESSAGE = new EncryptedString<>("", 0);
    public static final EncryptedString<String> RETRYABLE = new EncryptedString<>("", 0);
    public static final EncryptedString<String> PENDING_TRANSACTION_ERROR = new EncryptedString<>("", 0);
    public static final EncryptedString<String> NO_PENDING_TRANSACTION = new EncryptedString<>("", 0);
    public static final EncryptedString<String> DOCUMENT_DOWNLOAD_ERROR = new EncryptedString<>("", 0);
    public static final EncryptedString<String> TRANSACTION_FAILED = new EncryptedString<>("", 0);
}
