package io.codevo.isbank.sealmfa;

/*
 * Stand-in for the vendor's hidden-string tables of the Seal sign-in (MFA) SDK, which this tree
 * lacks. It holds no text and decodes nothing: every hidden value is the empty string (or the
 * smallest neutral value of its type).
 */
public final class ValueDecoder {
    private ValueDecoder() {
    }

    /**
     * Decodes nothing: a stand-in entry's payload is already the neutral value of its type (0 for
     * a number); any text gives the empty string.
     */
    public static Object decode(Object payload, int ignoredKey) {
        return payload instanceof Number ? payload : "";
    }
}
