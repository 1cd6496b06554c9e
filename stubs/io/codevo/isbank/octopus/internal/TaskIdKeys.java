/*
 * Stand-in for one of the vendor's hidden-string tables (TaskIdKeys), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class TaskIdKeys {
    public static final HiddenValue<String> idKey = HiddenValue.EMPTY;
}
