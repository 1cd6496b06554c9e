/*
 * SealException subtype for authorization failures, with codes in the 2000 range. It offers each
 * base constructor shape twice: once with keysDeleted fixed to false and once with the flag taken
 * explicitly. The two message-bearing shapes put message and code in opposite orders. Both are
 * Strings, so swapping them still compiles.
 */
package io.codevo.isbank.sealmfa.exception;

import io.codevo.isbank.sealmfa.PublicApi;

@PublicApi
public class SealAuthorizationException extends SealException
{
    public static final String AUTHORIZATION_WITHOUT_OWNER      = "2000";
    public static final String NO_PENDING_TRANSACTION           = "2001";
    public static final String PENDING_TRANSACTION_ERROR        = "2002";
    public static final String AUTHORIZATION_CANCELLED          = "2003";
    public static final String AUTHORIZATION_FAILED             = "2004";
    public static final String NO_CORRESPONDING_FLOW            = "2005";
    public static final String REQUIRED_DOCUMENT_NOT_SIGNED     = "2006";
    public static final String REJECTION_FAILED                 = "2007";
    public static final String DOCUMENT_DOWNLOAD_ERROR          = "2008";
    public static final String MISSING_CONFIRMATION_ARGS        = "2009";
    public static final String INVALID_AUTHORIZATION_STATUS     = "2010";

    public SealAuthorizationException(String code)
    {
        super(code, false);
    }

    /**
     * issuerMessage precedes code. The message becomes the Throwable message, and the code is kept
     * separately for getCode.
     */
    public SealAuthorizationException(String issuerMessage, String code)
    {
        super(issuerMessage, code, false);
    }

    /**
     * Here the code precedes the message, the reverse of the two-String constructor, and the cause
     * is chained. keysDeleted is false.
     */
    public SealAuthorizationException(String code, String message, Throwable cause)
    {

        super(code, message, cause, false);
    }


    public SealAuthorizationException(String code, boolean keysDeleted)
    {
        super(code, keysDeleted);
    }

    public SealAuthorizationException(String code, Throwable cause, boolean keysDeleted)
    {
        super(code, cause, keysDeleted);
    }

    public SealAuthorizationException(String issuerMessage, String code, boolean keysDeleted)
    {
        super(issuerMessage, code, keysDeleted);
    }

    /**
     * Full form: the message and cause go to Throwable, and the code and keysDeleted go to the
     * base fields.
     */
    public SealAuthorizationException(String code, String message, Throwable cause, boolean keysDeleted)
    {
        super(code, message, cause, keysDeleted);
    }
}
