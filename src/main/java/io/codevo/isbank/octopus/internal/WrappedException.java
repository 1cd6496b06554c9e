/*
 * Checked exception that wraps a cause, with an optional message of its own.
 */
package io.codevo.isbank.octopus.internal;

public class WrappedException extends Exception {
    public WrappedException(Throwable throwable) {
        super(throwable);
    }

    public WrappedException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
