/*
 * Stand-in for one of the vendor's hidden-string tables (ScanKeys), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class ScanKeys {
    public static final HiddenValue<String> itemsKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> nameKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> timestampKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> typeKey = HiddenValue.EMPTY;
}
