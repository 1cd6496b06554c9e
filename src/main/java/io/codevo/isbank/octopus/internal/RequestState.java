package io.codevo.isbank.octopus.internal;

/**
 * Declaration order fixes the ordinals, so new states should be added with that in mind.
 */
enum RequestState {
    NOT_REQUESTED,
    IN_PROGRESS,
    SUCCESS,
    FAIL;
}
