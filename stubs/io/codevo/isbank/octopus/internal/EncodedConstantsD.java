/*
 * Stand-in for one of the vendor's hidden-string tables (EncodedConstantsD), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class EncodedConstantsD {
    public static final HiddenValue<String> dateKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> durationKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> tagKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> valueKey = HiddenValue.EMPTY;
}
