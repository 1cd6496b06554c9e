/*
 * SealException subtype with a single code, 6000. Unlike its siblings, it has no constructor that
 * defaults keysDeleted, so every thrower must state the flag.
 */
package io.codevo.isbank.sealmfa.exception;

import io.codevo.isbank.sealmfa.PublicApi;

@PublicApi
public class SealSanityCheckException extends SealException
{
    public static final String SYNCHRONIZATION_ERROR = "6000";

    public SealSanityCheckException(String code, boolean areKeysDeleted)
    {
        super(code, areKeysDeleted);
    }

    public SealSanityCheckException(String code, Throwable cause, boolean keysDeleted)
    {
        super(code, cause, keysDeleted);
    }


    public SealSanityCheckException(String message, String code, boolean keysDeleted)
    {
        super(message, code, keysDeleted);
    }

    /**
     * Full form: the message and cause go to Throwable, and the code comes before the message.
     */
    public SealSanityCheckException(String code, String message, Throwable cause, boolean keysDeleted)
    {

        super(code, message, cause, keysDeleted);
    }
}
