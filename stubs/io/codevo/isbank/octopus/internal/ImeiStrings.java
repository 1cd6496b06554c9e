/*
 * Stand-in for one of the vendor's hidden-string tables (ImeiStrings), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class ImeiStrings {
    public static final HiddenValue<String> ERROR = HiddenValue.EMPTY;
    public static final HiddenValue<String> ID = HiddenValue.EMPTY;
}
