/*
 * Unchecked exception wrapping a cause; the cause's toString becomes the message when the cause is
 * not null.
 */
package io.codevo.isbank.sealmfa.exception;

import io.codevo.isbank.sealmfa.PublicApi;

@PublicApi
public class InvalidExtrasException extends RuntimeException
{
    public InvalidExtrasException(Throwable cause)
    {
        super(cause);
    }
}
