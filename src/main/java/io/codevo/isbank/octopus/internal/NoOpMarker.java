/*
 * Implements Marker4 with no members of its own.
 */
package io.codevo.isbank.octopus.internal;

public class NoOpMarker implements Marker4 {
}
