/*
 * Checked exception for setup failures that does not extend SealException, so it has no code or
 * keysDeleted flag. It takes a message, a cause, or both.
 */
package io.codevo.isbank.sealmfa.exception;

import io.codevo.isbank.sealmfa.PublicApi;

@PublicApi
public class SealInitializationException extends Exception
{
    public SealInitializationException(String message)
    {
        super(message);
    }

    public SealInitializationException(Throwable cause)
    {
        super(cause);
    }

    public SealInitializationException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
