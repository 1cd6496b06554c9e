/*
 * Stand-in for one of the vendor's hidden-string tables (PermissionStrings), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class PermissionStrings {
    public static final HiddenValue<String> brandAlternate = HiddenValue.EMPTY;
    public static final HiddenValue<String> brandExpected = HiddenValue.EMPTY;
    public static final HiddenValue<String> brandKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> cpuAbiExpected = HiddenValue.EMPTY;
    public static final HiddenValue<String> cpuAbiKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> deviceExpected = HiddenValue.EMPTY;
    public static final HiddenValue<String> deviceKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> fingerprintAlternate = HiddenValue.EMPTY;
    public static final HiddenValue<String> fingerprintExpected = HiddenValue.EMPTY;
    public static final HiddenValue<String> fingerprintKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> hardwareAlternate = HiddenValue.EMPTY;
    public static final HiddenValue<String> hardwareExpected = HiddenValue.EMPTY;
    public static final HiddenValue<String> hardwareKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> hardwareSecondAlternate = HiddenValue.EMPTY;
    public static final HiddenValue<String> idAlternate = HiddenValue.EMPTY;
    public static final HiddenValue<String> idExpected = HiddenValue.EMPTY;
    public static final HiddenValue<String> idKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> manufacturerAlternate = HiddenValue.EMPTY;
    public static final HiddenValue<String> manufacturerExpected = HiddenValue.EMPTY;
    public static final HiddenValue<String> manufacturerKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> modelAlternate = HiddenValue.EMPTY;
    public static final HiddenValue<String> modelExpected = HiddenValue.EMPTY;
    public static final HiddenValue<String> modelFourthAlternate = HiddenValue.EMPTY;
    public static final HiddenValue<String> modelKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> modelSecondAlternate = HiddenValue.EMPTY;
    public static final HiddenValue<String> modelThirdAlternate = HiddenValue.EMPTY;
    public static final HiddenValue<String> productExpected = HiddenValue.EMPTY;
    public static final HiddenValue<String> productKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> tagsAlternate = HiddenValue.EMPTY;
    public static final HiddenValue<String> tagsExpected = HiddenValue.EMPTY;
    public static final HiddenValue<String> tagsKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> typeAlternate = HiddenValue.EMPTY;
    public static final HiddenValue<String> typeExpected = HiddenValue.EMPTY;
    public static final HiddenValue<String> typeKey = HiddenValue.EMPTY;
}
