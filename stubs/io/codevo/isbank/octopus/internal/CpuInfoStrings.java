/*
 * Stand-in for one of the vendor's hidden-string tables (CpuInfoStrings), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class CpuInfoStrings {
    public static final HiddenValue<String> FLAGGED_NAME = HiddenValue.EMPTY;
    public static final HiddenValue<String> INFO_FILE = HiddenValue.EMPTY;
    public static final HiddenValue<String> NAME_KEY = HiddenValue.EMPTY;
    public static final HiddenValue<String> OTHER_FLAGGED_NAME = HiddenValue.EMPTY;
    public static final HiddenValue<String> SECOND_NAME_KEY = HiddenValue.EMPTY;
    public static final HiddenValue<String> THIRD_NAME_KEY = HiddenValue.EMPTY;
}
