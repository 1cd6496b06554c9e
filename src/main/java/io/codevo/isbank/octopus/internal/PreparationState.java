/*
 * Three preparation states: collecting metrics, device preparation in progress, and ready.
 */
package io.codevo.isbank.octopus.internal;

public enum PreparationState {
    METRICS_COLLECTING,
    DEVICE_PREPARATION_IN_PROGRESS,
    READY_TO_PREPARATION;
}
