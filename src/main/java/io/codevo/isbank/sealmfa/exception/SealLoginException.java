/*
 * SealException subtype for login failures, with three codes in the 3000 range. Its constructors
 * forward to the base class. The forms without a boolean fix keysDeleted to false, and the others
 * pass the flag through.
 */
package io.codevo.isbank.sealmfa.exception;

import io.codevo.isbank.sealmfa.PublicApi;

@PublicApi
public class SealLoginException extends SealException
{
    public static final String LOGIN_ERROR            = "3000";
    public static final String PIN_UPDATE_FAILED      = "3001";
    public static final String BEGIN_LOGIN_ERROR      = "3002";

    public SealLoginException(String code, boolean keysDeleted)
    {
        super(code, keysDeleted);
    }

    public SealLoginException(String message, String code, boolean keysDeleted)
    {
        super(message, code, keysDeleted);
    }

    public SealLoginException(String code, Throwable cause, boolean keysDeleted)
    {
        super(code, cause, keysDeleted);
    }

    public SealLoginException(String code)
    {
        super(code, false);
    }

    /**
     * issuerMessage precedes code, matching the base order; keysDeleted is false.
     */
    public SealLoginException(String issuerMessage, String code)
    {
        super(issuerMessage, code, false);
    }

    /**
     * The code precedes the message here, unlike the two-String form.
     */
    public SealLoginException(String code, String message, Throwable cause)
    {

        super(code, message, cause, false);
    }
}
