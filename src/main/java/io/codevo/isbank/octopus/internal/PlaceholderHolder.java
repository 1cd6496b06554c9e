/*
 * Declares a final class with no fields, methods or constructors of its own.
 */
package io.codevo.isbank.octopus.internal;

public final class PlaceholderHolder {
}
