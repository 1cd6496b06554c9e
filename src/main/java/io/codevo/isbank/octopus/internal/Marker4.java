/*
 * An empty interface. Since it has no methods, implementing it only tags a type.
 */
package io.codevo.isbank.octopus.internal;

public interface Marker4 {}
