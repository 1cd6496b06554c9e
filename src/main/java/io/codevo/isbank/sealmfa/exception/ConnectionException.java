/*
 * Unchecked wrapper around a cause; Throwable uses the cause's toString as the message when the
 * cause is not null.
 */
package io.codevo.isbank.sealmfa.exception;

import io.codevo.isbank.sealmfa.PublicApi;

@PublicApi
public class ConnectionException extends RuntimeException
{
    public ConnectionException(Throwable cause)
    {
        super(cause);
    }
}
