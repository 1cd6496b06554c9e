/*
 * Stand-in for one of the vendor's hidden-string tables (PushMessageKeys), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class PushMessageKeys {
    public static final HiddenValue<String> errorMessage = HiddenValue.EMPTY;
    public static final HiddenValue<String> keyA = HiddenValue.EMPTY;
    public static final HiddenValue<String> keyB = HiddenValue.EMPTY;
    public static final HiddenValue<String> keyC = HiddenValue.EMPTY;
    public static final HiddenValue<String> keyD = HiddenValue.EMPTY;
    public static final HiddenValue<String> keyE = HiddenValue.EMPTY;
}
