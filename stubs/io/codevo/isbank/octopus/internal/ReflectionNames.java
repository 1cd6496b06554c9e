/*
 * Stand-in for one of the vendor's hidden-string tables (ReflectionNames), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class ReflectionNames {
    public static final HiddenValue<String> FIELD_NAME = HiddenValue.EMPTY;
    public static final HiddenValue<String> INTERFACE_NAME = HiddenValue.EMPTY;
}
