/*
 * A Marker4 implementation with no state or behaviour of its own.
 */
package io.codevo.isbank.octopus.internal;

public class EmptyMarker3 implements Marker4 {
}
