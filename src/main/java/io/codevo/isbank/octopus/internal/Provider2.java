package io.codevo.isbank.octopus.internal;

/** A value a provider found, ready to be written into a report. */
public interface Provider2 {
    Object getValue();
}
