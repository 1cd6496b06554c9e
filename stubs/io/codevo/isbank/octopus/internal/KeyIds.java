/*
 * Stand-in for one of the vendor's hidden-string tables (KeyIds), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class KeyIds {
    public static final HiddenValue<String> keyM = HiddenValue.EMPTY;
}
