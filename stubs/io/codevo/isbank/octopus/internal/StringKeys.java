/*
 * Stand-in for one of the vendor's hidden-string tables (StringKeys), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class StringKeys {
    public static final HiddenValue accountIdKey = HiddenValue.EMPTY;
    public static final HiddenValue certificateType = HiddenValue.EMPTY;
    public static final HiddenValue certificateTypeKey = HiddenValue.EMPTY;
    public static final HiddenValue clientIdKey = HiddenValue.EMPTY;
    public static final HiddenValue clientNameKey = HiddenValue.EMPTY;
    public static final HiddenValue deviceIdKey = HiddenValue.EMPTY;
    public static final HiddenValue digestAlgorithmKey = HiddenValue.EMPTY;
    public static final HiddenValue digestAlgorithmL = HiddenValue.EMPTY;
    public static final HiddenValue digestAlgorithmM = HiddenValue.EMPTY;
    public static final HiddenValue digestAlgorithmN = HiddenValue.EMPTY;
    public static final HiddenValue encodedKeyA = HiddenValue.EMPTY;
    public static final HiddenValue keyJ = HiddenValue.EMPTY;
    public static final HiddenValue knownInstallerQ = HiddenValue.EMPTY;
    public static final HiddenValue knownInstallerR = HiddenValue.EMPTY;
    public static final HiddenValue knownInstallerS = HiddenValue.EMPTY;
    public static final HiddenValue knownInstallerT = HiddenValue.EMPTY;
    public static final HiddenValue knownInstallerU = HiddenValue.EMPTY;
    public static final HiddenValue knownInstallerV = HiddenValue.EMPTY;
    public static final HiddenValue labelKey = HiddenValue.EMPTY;
    public static final HiddenValue nameSuffix = HiddenValue.EMPTY;
    public static final HiddenValue packageKey = HiddenValue.EMPTY;
    public static final HiddenValue reasonKey = HiddenValue.EMPTY;
}
