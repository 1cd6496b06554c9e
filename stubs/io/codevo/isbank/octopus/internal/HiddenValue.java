/*
 * Stand-in for the values of the vendor's hidden-string tables (StringKeys, PermissionStrings,
 * DigestKeys, SecretKeysA... and the other holders in this folder), which the tree lacks. It holds
 * no text and decodes nothing: decrypt() and get() return the empty value it was made with.
 */
package io.codevo.isbank.octopus.internal;

import java.io.Serializable;

import io.codevo.isbank.octopus.util.Supplier;

public final class HiddenValue<T extends Serializable> implements Supplier<T> {
    public static final HiddenValue<String> EMPTY = new HiddenValue<>("");
    public static final HiddenValue<String[]> EMPTY_ARRAY = new HiddenValue<>(new String[0]);
    public static final HiddenValue<Integer> ZERO = new HiddenValue<>(0);

    private final T value;

    private HiddenValue(T value) {
        this.value = value;
    }

    public T decrypt() {
        return value;
    }

    @Override
    public T get() {
        return value;
    }
}
