package io.codevo.isbank.sealmfa;

/**
 * When an owner record editor writes its changes: at once (IMMEDIATE) or on save (ON_DEMAND).
 */
public enum OwnerAttribute {
    IMMEDIATE,
    ON_DEMAND
}
