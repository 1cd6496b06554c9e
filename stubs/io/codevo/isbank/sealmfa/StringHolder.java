package io.codevo.isbank.sealmfa;

/*
 * Stand-in for the vendor's hidden-string tables of the Seal sign-in (MFA) SDK, which this tree
 * lacks. It holds no text and decodes nothing: every hidden value is the empty string (or the
 * smallest neutral value of its type).
 */
public final class StringHolder {
    /** The wrapped object is neither kept nor asked for its text. */
    public StringHolder(Object ignored) {
    }

    /** Decodes nothing: the empty string. */
    @Override
    public String toString() {
        return "";
    }
}
