/*
 * Stand-in for the values of the vendor's hidden-string tables (StringKeys, PermissionStrings,
 * DigestKeys, SecretKeysA... and the other holders in this folder), which the tree lacks. It holds
 * no text and decodes nothing: decrypt() and get() return the empty value it was made with.
 */
package io.codevo.isbank.octopus.internal;

import java.io.Serializable;

import io.codevo.isbank.octopus.util.Supplier;

public final class HiddenValue implements Supplier<Serializable> {
    public static final HiddenValue EMPTY = new HiddenValue("");
    public static final HiddenValue EMPTY_ARRAY = new HiddenValue(new String[0]);
    public static final HiddenValue ZERO = new HiddenValue(0);

    private final Serializable value;

    private HiddenValue(Serializable value) {
        this.value = value;
    }

    public Serializable decrypt() {
        return value;
    }

    @Override
    public Serializable get() {
        return value;
    }
}
