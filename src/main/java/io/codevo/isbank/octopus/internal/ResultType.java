/*
 * Four result kinds; the ordinal order follows the declaration, with UNKNOWN first.
 */
package io.codevo.isbank.octopus.internal;

public enum ResultType {
    UNKNOWN,
    COUNT,
    OBSERVATION,
    APP_INFO
}
