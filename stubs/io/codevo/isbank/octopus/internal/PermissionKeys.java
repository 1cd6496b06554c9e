/*
 * Stand-in for one of the vendor's hidden-string tables (PermissionKeys), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class PermissionKeys {
    public static final HiddenValue<String> keyA = HiddenValue.EMPTY;
    public static final HiddenValue<String> keyB = HiddenValue.EMPTY;
}
