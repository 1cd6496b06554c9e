/*
 * Stand-in for one of the vendor's hidden-string tables (ConfigKeys7), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class ConfigKeys7 {
    public static final HiddenValue<String> endpointKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> hostKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> tokenKey = HiddenValue.EMPTY;
}
