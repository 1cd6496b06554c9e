/*
 * Stand-in for one of the vendor's hidden-string tables (JsonFieldKeys), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class JsonFieldKeys {
    public static final HiddenValue<String> appNameKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> buildIdKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> versionCodeKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> versionNameKey = HiddenValue.EMPTY;
}
