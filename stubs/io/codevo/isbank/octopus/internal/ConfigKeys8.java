/*
 * Stand-in for one of the vendor's hidden-string tables (ConfigKeys8), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class ConfigKeys8 {
    public static final HiddenValue existingFilesId = HiddenValue.EMPTY;
    public static final HiddenValue keyB = HiddenValue.EMPTY;
    public static final HiddenValue keyG = HiddenValue.EMPTY;
    public static final HiddenValue keyJ = HiddenValue.EMPTY;
    public static final HiddenValue rootCheckIdKey = HiddenValue.EMPTY;
    public static final HiddenValue sensorKey = HiddenValue.EMPTY;
    public static final HiddenValue telephonyCheckId = HiddenValue.EMPTY;
}
