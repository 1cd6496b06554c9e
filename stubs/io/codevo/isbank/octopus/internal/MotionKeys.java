/*
 * Stand-in for one of the vendor's hidden-string tables (MotionKeys), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class MotionKeys {
    public static final HiddenValue<String> accuracyKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> posXKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> posYKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> posZKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> timestampKey = HiddenValue.EMPTY;
}
