package io.codevo.isbank.octopus.internal;

/**
 * A single boolean switch.
 */
public interface Flag {
    boolean isEnabled();
}
