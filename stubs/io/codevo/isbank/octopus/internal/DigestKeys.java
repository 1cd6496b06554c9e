/*
 * Stand-in for one of the vendor's hidden-string tables (DigestKeys), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class DigestKeys {
    public static final HiddenValue keyA = HiddenValue.EMPTY;
    public static final HiddenValue keyB = HiddenValue.EMPTY;
    public static final HiddenValue keyC = HiddenValue.EMPTY;
    public static final HiddenValue keyD = HiddenValue.EMPTY;
    public static final HiddenValue keyE = HiddenValue.EMPTY;
    public static final HiddenValue keyF = HiddenValue.EMPTY;
    public static final HiddenValue keyG = HiddenValue.EMPTY;
    public static final HiddenValue keyH = HiddenValue.EMPTY;
    public static final HiddenValue keyI = HiddenValue.EMPTY;
    public static final HiddenValue keyJ = HiddenValue.EMPTY;
    public static final HiddenValue keyK = HiddenValue.EMPTY;
    public static final HiddenValue keyL = HiddenValue.EMPTY;
    public static final HiddenValue keyM = HiddenValue.EMPTY;
    public static final HiddenValue keyN = HiddenValue.EMPTY;
}
