/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package io.codevo.isbank.sealmfa;

public class EncodingException
    extends RuntimeException
{
    public EncodingException(String message)
    {
        super(message);
    }
}
