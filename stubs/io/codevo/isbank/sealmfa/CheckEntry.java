package io.codevo.isbank.sealmfa;

/*
 * Stand-in for the vendor's hidden-string tables of the Seal sign-in (MFA) SDK, which this tree
 * lacks. It holds no text and decodes nothing: every hidden value is the empty string (or the
 * smallest neutral value of its type).
 */
public final class CheckEntry {
    private CheckEntry() {
    }

    public static final LazyString<String> first = new LazyString<>("", 0);
}
