/*
 * Stand-in for one of the vendor's hidden-string tables (DeviceStrings), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class DeviceStrings {
    public static final HiddenValue<String> appIdKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> appNameKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> appVersionKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> installTimeKey = HiddenValue.EMPTY;
}
