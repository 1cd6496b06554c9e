/*
 * Stand-in for one of the vendor's hidden-string tables (SecretKeys2), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class SecretKeys2 {
    public static final HiddenValue<String> PRIMARY_KEY = HiddenValue.EMPTY;
    public static final HiddenValue<String> SECONDARY_KEY = HiddenValue.EMPTY;
}
