/*
 * Stand-in for one of the vendor's hidden-string tables (ReportKeys5), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class ReportKeys5 {
    public static final HiddenValue<String> keyFour = HiddenValue.EMPTY;
    public static final HiddenValue<String> keyOne = HiddenValue.EMPTY;
    public static final HiddenValue<String> keyThree = HiddenValue.EMPTY;
    public static final HiddenValue<String> keyTwo = HiddenValue.EMPTY;
}
