package io.codevo.isbank.octopus.internal;

/**
 * Subclasses report one of three states: disabled, enabled, or dependent on user consent.
 */
public abstract class ConsentStateProvider {

    public enum ConsentState {
        DISABLED,
        ENABLED,
        USER_CONSENT
    }

    public abstract ConsentState getState();
}
