/*
 * Stand-in for one of the vendor's hidden-string tables (SensorKeys), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class SensorKeys {
    public static final HiddenValue<String> brandKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> expiresAtKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> issuedAtKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> modelKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> nonceKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> packageNameKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> rootedKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> sdkKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> sequenceKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> signatureKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> verifiedKey = HiddenValue.EMPTY;
}
