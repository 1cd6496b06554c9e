/*
 * Stand-in for one of the vendor's hidden-string tables (StringKeys), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class StringKeys {
    public static final HiddenValue<String> accountIdKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> certificateType = HiddenValue.EMPTY;
    public static final HiddenValue<String> certificateTypeKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> clientIdKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> clientNameKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> deviceIdKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> digestAlgorithmKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> digestAlgorithmL = HiddenValue.EMPTY;
    public static final HiddenValue<String> digestAlgorithmM = HiddenValue.EMPTY;
    public static final HiddenValue<String> digestAlgorithmN = HiddenValue.EMPTY;
    public static final HiddenValue<String> encodedKeyA = HiddenValue.EMPTY;
    public static final HiddenValue<String> keyJ = HiddenValue.EMPTY;
    public static final HiddenValue<String> knownInstallerQ = HiddenValue.EMPTY;
    public static final HiddenValue<String> knownInstallerR = HiddenValue.EMPTY;
    public static final HiddenValue<String> knownInstallerS = HiddenValue.EMPTY;
    public static final HiddenValue<String> knownInstallerT = HiddenValue.EMPTY;
    public static final HiddenValue<String> knownInstallerU = HiddenValue.EMPTY;
    public static final HiddenValue<String> knownInstallerV = HiddenValue.EMPTY;
    public static final HiddenValue<String> labelKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> nameSuffix = HiddenValue.EMPTY;
    public static final HiddenValue<String> packageKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> reasonKey = HiddenValue.EMPTY;
}
