/*
 * Interface for components that report whether they are enabled.
 */
package io.codevo.isbank.octopus.internal;

public interface Enableable {
    boolean isEnabled();
}
