/*
 * Interface pairing a boolean validity result with a message string.
 */
package io.codevo.isbank.octopus.internal;

public interface ValidityCheck {

   boolean isValid();

   String getMessage();

}
