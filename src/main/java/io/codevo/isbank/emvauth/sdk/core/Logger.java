package io.codevo.isbank.emvauth.sdk.core;

/**
 * Receives the card reader's debug and error messages.
 */
public interface Logger {
    void d(String message);

    void e(String message);
}
