/*
 * Empty class implementing Marker4 with no fields or methods of its own.
 */
package io.codevo.isbank.octopus.internal;

public class NullSink implements Marker4 {
}
