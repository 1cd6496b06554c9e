package io.codevo.isbank.sealmfa;

/*
 * Stand-in for the vendor's hidden-string tables of the Seal sign-in (MFA) SDK, which this tree
 * lacks. It holds no text and decodes nothing: every hidden value is the empty string (or the
 * smallest neutral value of its type).
 */
public final class LazyString<T> {
    /** Always empty: the encoded literal given to the constructor is not kept. */
    public final String value = "";
    public final String data = "";
    public final String encoded = "";
    /** Always 0: the key given to the constructor is not kept. */
    public final int key = 0;
    public final int seed = 0;
    public final int mode = 0;

    public LazyString(String ignoredLiteral, int ignoredKey) {
    }

    /** Decodes nothing: the empty string. */
    public String decode() {
        return "";
    }

    /** Decodes nothing: the empty string. */
    public String value() {
        return "";
    }
}
