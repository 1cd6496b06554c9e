/*
 * Pairs a name with an enabled flag, both set in the constructor. Neither field has a getter.
 */
package io.codevo.isbank.octopus.internal;

public class NamedFlag {
    private String name;
    private boolean enabled;

    public NamedFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
