/*
 * Stand-in for one of the vendor's hidden-string tables (ReflectionKeys), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class ReflectionKeys {
    public static final HiddenValue<String> className = HiddenValue.EMPTY;
    public static final HiddenValue<String> entryKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> entryValue = HiddenValue.EMPTY;
    public static final HiddenValue<String> fieldName = HiddenValue.EMPTY;
}
