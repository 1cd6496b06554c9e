/*
 * Stand-in for one of the vendor's hidden-string tables (SecretKeysF), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class SecretKeysF {
    public static final HiddenValue<String> key1 = HiddenValue.EMPTY;
    public static final HiddenValue<String> key2 = HiddenValue.EMPTY;
    public static final HiddenValue<String> key3 = HiddenValue.EMPTY;
    public static final HiddenValue<String> key4 = HiddenValue.EMPTY;
}
