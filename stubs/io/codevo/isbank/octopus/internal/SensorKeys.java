/*
 * Stand-in for one of the vendor's hidden-string tables (SensorKeys), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class SensorKeys {
    public static final HiddenValue brandKey = HiddenValue.EMPTY;
    public static final HiddenValue expiresAtKey = HiddenValue.EMPTY;
    public static final HiddenValue issuedAtKey = HiddenValue.EMPTY;
    public static final HiddenValue modelKey = HiddenValue.EMPTY;
    public static final HiddenValue nonceKey = HiddenValue.EMPTY;
    public static final HiddenValue packageNameKey = HiddenValue.EMPTY;
    public static final HiddenValue rootedKey = HiddenValue.EMPTY;
    public static final HiddenValue sdkKey = HiddenValue.EMPTY;
    public static final HiddenValue sequenceKey = HiddenValue.EMPTY;
    public static final HiddenValue signatureKey = HiddenValue.EMPTY;
    public static final HiddenValue verifiedKey = HiddenValue.EMPTY;
}
