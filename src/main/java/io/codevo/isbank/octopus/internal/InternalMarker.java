/*
 * Empty final class with no members or behaviour.
 */
package io.codevo.isbank.octopus.internal;

public final class InternalMarker {
}
