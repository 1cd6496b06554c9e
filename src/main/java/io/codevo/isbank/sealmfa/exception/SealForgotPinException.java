/*
 * SealException subtype for forgotten-PIN failures, with two codes in the 4000 range. Its
 * constructors forward to the base class. The forms without a boolean fix keysDeleted to false,
 * and the others pass the flag through.
 */
package io.codevo.isbank.sealmfa.exception;

import io.codevo.isbank.sealmfa.PublicApi;

@PublicApi
public class SealForgotPinException extends SealException
{
    public static final String INVALID_PIN_UPDATE_TOKEN = "4000";
    public static final String FORGOT_PIN_ERROR         = "4001";

    public SealForgotPinException(String code, boolean keysDeleted)
    {
        super(code, keysDeleted);
    }

    public SealForgotPinException(String message, String code, boolean keysDeleted)
    {
        super(message, code, keysDeleted);
    }

    public SealForgotPinException(String code, Throwable cause, boolean keysDeleted)
    {
        super(code, cause, keysDeleted);
    }

    public SealForgotPinException(String code)
    {
        super(code, false);
    }

    /**
     * issuerMessage precedes code, matching the base order; keysDeleted is false.
     */
    public SealForgotPinException(String issuerMessage, String code)
    {
        super(issuerMessage, code, false);
    }

    /**
     * The code precedes the message here, unlike the two-String form.
     */
    public SealForgotPinException(String code, String message, Throwable cause)
    {

        super(code, message, cause, false);
    }
}
