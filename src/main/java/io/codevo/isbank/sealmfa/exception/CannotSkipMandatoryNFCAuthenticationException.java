/*
 * Checked exception with no message or cause, so its type alone carries the meaning.
 */
package io.codevo.isbank.sealmfa.exception;

import io.codevo.isbank.sealmfa.PublicApi;

@PublicApi
public final class CannotSkipMandatoryNFCAuthenticationException extends Exception
{}
