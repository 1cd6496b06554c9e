/*
 * Stand-in for one of the vendor's hidden-string tables (CheckIds), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class CheckIds {
    public static final HiddenValue<String> CPU_ID = HiddenValue.EMPTY;
    public static final HiddenValue<String> periodicCheckId = HiddenValue.EMPTY;
}
