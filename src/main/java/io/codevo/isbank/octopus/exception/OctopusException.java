/*
 * Checked exception that passes its message to Exception and also keeps the same string in a
 * private final field.
 */
package io.codevo.isbank.octopus.exception;

import io.codevo.isbank.octopus.internal.InternalApi;

@InternalApi
public class OctopusException extends Exception {
    private final String message;

    public OctopusException(String message) {
        super(message);
        this.message = message;
    }
}
