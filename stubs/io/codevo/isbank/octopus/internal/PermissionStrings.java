/*
 * Stand-in for one of the vendor's hidden-string tables (PermissionStrings), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class PermissionStrings {
    public static final HiddenValue brandAlternate = HiddenValue.EMPTY;
    public static final HiddenValue brandExpected = HiddenValue.EMPTY;
    public static final HiddenValue brandKey = HiddenValue.EMPTY;
    public static final HiddenValue cpuAbiExpected = HiddenValue.EMPTY;
    public static final HiddenValue cpuAbiKey = HiddenValue.EMPTY;
    public static final HiddenValue deviceExpected = HiddenValue.EMPTY;
    public static final HiddenValue deviceKey = HiddenValue.EMPTY;
    public static final HiddenValue fingerprintAlternate = HiddenValue.EMPTY;
    public static final HiddenValue fingerprintExpected = HiddenValue.EMPTY;
    public static final HiddenValue fingerprintKey = HiddenValue.EMPTY;
    public static final HiddenValue hardwareAlternate = HiddenValue.EMPTY;
    public static final HiddenValue hardwareExpected = HiddenValue.EMPTY;
    public static final HiddenValue hardwareKey = HiddenValue.EMPTY;
    public static final HiddenValue hardwareSecondAlternate = HiddenValue.EMPTY;
    public static final HiddenValue idAlternate = HiddenValue.EMPTY;
    public static final HiddenValue idExpected = HiddenValue.EMPTY;
    public static final HiddenValue idKey = HiddenValue.EMPTY;
    public static final HiddenValue manufacturerAlternate = HiddenValue.EMPTY;
    public static final HiddenValue manufacturerExpected = HiddenValue.EMPTY;
    public static final HiddenValue manufacturerKey = HiddenValue.EMPTY;
    public static final HiddenValue modelAlternate = HiddenValue.EMPTY;
    public static final HiddenValue modelExpected = HiddenValue.EMPTY;
    public static final HiddenValue modelFourthAlternate = HiddenValue.EMPTY;
    public static final HiddenValue modelKey = HiddenValue.EMPTY;
    public static final HiddenValue modelSecondAlternate = HiddenValue.EMPTY;
    public static final HiddenValue modelThirdAlternate = HiddenValue.EMPTY;
    public static final HiddenValue productExpected = HiddenValue.EMPTY;
    public static final HiddenValue productKey = HiddenValue.EMPTY;
    public static final HiddenValue tagsAlternate = HiddenValue.EMPTY;
    public static final HiddenValue tagsExpected = HiddenValue.EMPTY;
    public static final HiddenValue tagsKey = HiddenValue.EMPTY;
    public static final HiddenValue typeAlternate = HiddenValue.EMPTY;
    public static final HiddenValue typeExpected = HiddenValue.EMPTY;
    public static final HiddenValue typeKey = HiddenValue.EMPTY;
}
