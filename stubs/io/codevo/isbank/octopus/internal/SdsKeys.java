/*
 * Stand-in for one of the vendor's hidden-string tables (SdsKeys), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class SdsKeys {
    public static final HiddenValue<String> keyDetails = HiddenValue.EMPTY;
    public static final HiddenValue<String> keyType = HiddenValue.EMPTY;
}
