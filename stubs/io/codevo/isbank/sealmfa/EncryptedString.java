package io.codevo.isbank.sealmfa;

/*
 * Stand-in for the vendor's hidden-string tables of the Seal sign-in (MFA) SDK, which this tree
 * lacks. It holds no text and decodes nothing: every hidden value is the empty string (or the
 * smallest neutral value of its type).
 */
public final class EncryptedString<T> {
    /** Always empty: the encoded literal given to the constructor is not kept. */
    public final String encoded = "";
    public final String data = "";
    public final String text = "";
    public final String encrypted = "";
    public final String message = "";
    /** The neutral value of the entry's type: the empty string, or 0 for a number. */
    public final Object value;
    public final Object payload;
    /** Always 0: the key given to the constructor is not kept. */
    public final int key = 0;
    public final int seed = 0;
    public final int mode = 0;
    public final int code = 0;
    public final int flags = 0;
    public final String primary = "";
    public final int secondary = 0;

    public EncryptedString(String ignoredLiteral, int ignoredKey) {
        this("");
    }

    private EncryptedString(Object neutral) {
        this.value = neutral;
        this.payload = neutral;
    }

    /** An entry of a stand-in table: holds only the neutral value of its type. */
    public static <T> EncryptedString<T> empty() {
        return new EncryptedString<>("");
    }

    /** An entry of a stand-in table whose hidden value is a number: 0. */
    public static <T> EncryptedString<T> zero() {
        return new EncryptedString<>(0);
    }

    /** Decodes nothing: the empty string. */
    public String decode() {
        return "";
    }

    /** Decodes nothing: the empty string. */
    public String value() {
        return "";
    }

    /** Decodes nothing: the empty string. */
    public String decrypt() {
        return "";
    }
}
