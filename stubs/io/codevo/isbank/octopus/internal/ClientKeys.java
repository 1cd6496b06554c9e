/*
 * Stand-in for one of the vendor's hidden-string tables (ClientKeys), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class ClientKeys {
    public static final HiddenValue<String> ERROR_MESSAGE = HiddenValue.EMPTY;
    public static final HiddenValue<String> PROVIDER_ID = HiddenValue.EMPTY;
}
