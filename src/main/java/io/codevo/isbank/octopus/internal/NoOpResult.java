package io.codevo.isbank.octopus.internal;

/**
 * A Marker4 with no fields or methods.
 */
public final class NoOpResult implements Marker4 {
}
