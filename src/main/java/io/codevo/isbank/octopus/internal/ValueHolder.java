package io.codevo.isbank.octopus.internal;

/**
 * Wraps a value, plain and simple.
 */
public class ValueHolder<T> implements Provider2 {
    Object value;

    /**
     * The value is stored as Object, so getValue returns it untyped whatever T is.
     */
    public ValueHolder(T value) {
        this.value = value;
    }

    @Override public Object getValue() {
        return value;
    }
}
