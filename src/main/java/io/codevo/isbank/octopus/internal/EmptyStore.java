/*
 * Final class with no members; it carries no state and cannot be subclassed.
 */
package io.codevo.isbank.octopus.internal;

public final class EmptyStore {
}
