/*
 * Stand-in for one of the vendor's hidden-string tables (EncryptedMessages), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus;

import io.codevo.isbank.octopus.internal.HiddenValue;

public final class EncryptedMessages {
    public static final HiddenValue<String> exceptionMessage = HiddenValue.EMPTY;
}
