/*
 * Stand-in for one of the vendor's hidden-string tables (PathStrings), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class PathStrings {
    public static final HiddenValue<String> detailKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> encryptedKeyD = HiddenValue.EMPTY;
    public static final HiddenValue<String[]> encryptedKeyJ = HiddenValue.EMPTY_ARRAY;
    public static final HiddenValue<String> itemsKey = HiddenValue.EMPTY;
}
