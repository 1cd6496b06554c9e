/*
 * Marker4 implementation with no fields or methods, carrying no data.
 */
package io.codevo.isbank.octopus.internal;

public class EmptyMessage implements Marker4 {}
