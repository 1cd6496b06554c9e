/*
 * Declares an empty class with no fields or methods.
 */
package io.codevo.isbank.octopus.internal;

public class EmptyMarker {
}
