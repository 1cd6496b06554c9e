package io.codevo.isbank.octopus.internal;

/**
 * Declares no members; implementing it adds only the type.
 */
public interface Marker2 {
}
