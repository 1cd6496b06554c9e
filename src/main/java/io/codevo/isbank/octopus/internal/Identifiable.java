/*
 * Contract for objects that expose a string identifier through getId.
 */
package io.codevo.isbank.octopus.internal;

public interface Identifiable {
    String getId();
}
