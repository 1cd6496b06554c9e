/*
 * Unchecked exception that carries only a message, so callers need not declare or catch it.
 */
package io.codevo.isbank.sealmfa.exception;

import io.codevo.isbank.sealmfa.PublicApi;

@PublicApi
public class ClientAuthenticationException extends RuntimeException
{
    public ClientAuthenticationException(String message)
    {
        super(message);
    }
}
