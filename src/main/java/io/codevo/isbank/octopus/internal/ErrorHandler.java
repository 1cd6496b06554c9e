package io.codevo.isbank.octopus.internal;

/**
 * Receives the exception together with the Counter of the scheduled group it arose in.
 */
public interface ErrorHandler {
    boolean handleError(Exception ex, Counter scheduledGroup);
}
