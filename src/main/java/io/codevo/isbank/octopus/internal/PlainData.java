/*
 * Empty class with no fields or methods; it exists only as a type.
 */
package io.codevo.isbank.octopus.internal;

public class PlainData {}
