package io.codevo.isbank.octopus.internal;

/**
 * No-op implementation of {@link ApiMapper}.
 */
public class NoOpCallback implements ApiMapper {
}
