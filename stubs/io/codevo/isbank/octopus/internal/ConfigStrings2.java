/*
 * Stand-in for one of the vendor's hidden-string tables (ConfigStrings2), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class ConfigStrings2 {
    public static final HiddenValue<String> clientKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> serverKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> signingKey = HiddenValue.EMPTY;
}
