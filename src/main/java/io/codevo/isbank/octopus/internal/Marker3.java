/*
 * Declares an empty public class with no fields or methods.
 */
package io.codevo.isbank.octopus.internal;

public class Marker3 {
}
