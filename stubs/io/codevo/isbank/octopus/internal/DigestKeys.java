/*
 * Stand-in for one of the vendor's hidden-string tables (DigestKeys), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class DigestKeys {
    public static final HiddenValue<String> keyA = HiddenValue.EMPTY;
    public static final HiddenValue<String> keyB = HiddenValue.EMPTY;
    public static final HiddenValue<String> keyC = HiddenValue.EMPTY;
    public static final HiddenValue<String> keyD = HiddenValue.EMPTY;
    public static final HiddenValue<String> keyE = HiddenValue.EMPTY;
    public static final HiddenValue<String> keyF = HiddenValue.EMPTY;
    public static final HiddenValue<String> keyG = HiddenValue.EMPTY;
    public static final HiddenValue<String> keyH = HiddenValue.EMPTY;
    public static final HiddenValue<String> keyI = HiddenValue.EMPTY;
    public static final HiddenValue<String> keyJ = HiddenValue.EMPTY;
    public static final HiddenValue<String> keyK = HiddenValue.EMPTY;
    public static final HiddenValue<String> keyL = HiddenValue.EMPTY;
    public static final HiddenValue<String> keyM = HiddenValue.EMPTY;
    public static final HiddenValue<String> keyN = HiddenValue.EMPTY;
}
