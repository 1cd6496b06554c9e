/*
 * Marker4 implementation that carries no fields or methods of its own.
 */
package io.codevo.isbank.octopus.internal;

public class EmptyMarker2 implements Marker4 {
}
