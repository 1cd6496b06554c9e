/*
 * Final unchecked exception with no message or cause, separate from the TIMEOUT code that
 * SealException carries.
 */
package io.codevo.isbank.sealmfa.exception;

import io.codevo.isbank.sealmfa.PublicApi;

@PublicApi
public final class RequestTimeoutException extends RuntimeException
{}
