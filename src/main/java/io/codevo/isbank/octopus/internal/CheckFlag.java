/*
 * Immutable wrapper around a single boolean that is set at construction.
 */
package io.codevo.isbank.octopus.internal;

public class CheckFlag {
    private boolean value;

    public CheckFlag(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
