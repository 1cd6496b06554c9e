/*
 * Stand-in for one of the vendor's hidden-string tables (ConfigKeys8), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class ConfigKeys8 {
    public static final HiddenValue<String> existingFilesId = HiddenValue.EMPTY;
    public static final HiddenValue<String> keyB = HiddenValue.EMPTY;
    public static final HiddenValue<String> keyG = HiddenValue.EMPTY;
    public static final HiddenValue<String> keyJ = HiddenValue.EMPTY;
    public static final HiddenValue<String> rootCheckIdKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> sensorKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> telephonyCheckId = HiddenValue.EMPTY;
}
