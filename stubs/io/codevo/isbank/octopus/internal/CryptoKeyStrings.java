/*
 * Stand-in for one of the vendor's hidden-string tables (CryptoKeyStrings), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class CryptoKeyStrings {
    public static final HiddenValue<String> entryKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> extraLabel = HiddenValue.EMPTY;
    public static final HiddenValue<String> tagMarker = HiddenValue.EMPTY;
}
