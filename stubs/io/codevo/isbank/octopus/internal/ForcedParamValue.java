/*
 * Stand-in for the vendor's hidden value that RemoteConfigStore.applyForcedParams writes under its
 * two forced settings; the tree lacks its holder. It holds no text (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

final class ForcedParamValue {
    static final HiddenValue<String> value = HiddenValue.EMPTY;
}
