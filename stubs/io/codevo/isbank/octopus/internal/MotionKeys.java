/*
 * Stand-in for one of the vendor's hidden-string tables (MotionKeys), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class MotionKeys {
    public static final HiddenValue accuracyKey = HiddenValue.EMPTY;
    public static final HiddenValue posXKey = HiddenValue.EMPTY;
    public static final HiddenValue posYKey = HiddenValue.EMPTY;
    public static final HiddenValue posZKey = HiddenValue.EMPTY;
    public static final HiddenValue timestampKey = HiddenValue.EMPTY;
}
