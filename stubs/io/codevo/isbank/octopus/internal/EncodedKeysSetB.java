/*
 * Stand-in for one of the vendor's hidden-string tables (EncodedKeysSetB), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class EncodedKeysSetB {
    public static final HiddenValue keyEight = HiddenValue.EMPTY;
    public static final HiddenValue keyFive = HiddenValue.EMPTY;
    public static final HiddenValue keyFour = HiddenValue.EMPTY;
    public static final HiddenValue keyNine = HiddenValue.EMPTY;
    public static final HiddenValue keyOne = HiddenValue.EMPTY;
    public static final HiddenValue keySeven = HiddenValue.EMPTY;
    public static final HiddenValue keySix = HiddenValue.EMPTY;
    public static final HiddenValue keyThree = HiddenValue.EMPTY;
    public static final HiddenValue keyTwo = HiddenValue.EMPTY;
}
