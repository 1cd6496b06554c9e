package io.codevo.isbank.octopus.internal;

/**
 * Adds no members, so it behaves exactly like ScanResultHolder.
 */
public class EmptyComponent extends ScanResultHolder {
}
