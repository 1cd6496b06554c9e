/*
 * Stand-in for one of the vendor's hidden-string tables (EncodedConstantsD), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class EncodedConstantsD {
    public static final HiddenValue dateKey = HiddenValue.EMPTY;
    public static final HiddenValue durationKey = HiddenValue.EMPTY;
    public static final HiddenValue tagKey = HiddenValue.EMPTY;
    public static final HiddenValue valueKey = HiddenValue.EMPTY;
}
