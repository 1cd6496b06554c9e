/*
 * Stand-in for one of the vendor's hidden-string tables (ReportKeys3), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class ReportKeys3 {
    public static final HiddenValue<String> reportKey = HiddenValue.EMPTY;
}
