/*
 * SealException subtype for PIN-change failures, with two codes in the 5000 range. Its
 * constructors forward to the base class. The forms without a boolean fix keysDeleted to false,
 * and the others pass the flag through.
 */
package io.codevo.isbank.sealmfa.exception;

import io.codevo.isbank.sealmfa.PublicApi;

@PublicApi
public class SealChangePinException extends SealException
{
    public static final String BEGIN_AUTH_FLOW_FAILED  = "5000";
    public static final String PIN_CHANGE_FAILED       = "5001";

    public SealChangePinException(String code, boolean keysDeleted)
    {
        super(code, keysDeleted);
    }

    public SealChangePinException(String message, String code, boolean keysDeleted)
    {
        super(message, code, keysDeleted);
    }

    public SealChangePinException(String code, Throwable cause, boolean keysDeleted)
    {
        super(code, cause, keysDeleted);
    }

    public SealChangePinException(String code)
    {
        super(code, false);
    }

    /**
     * issuerMessage precedes code, matching the base order; keysDeleted is false.
     */
    public SealChangePinException(String issuerMessage, String code)
    {
        super(issuerMessage, code, false);
    }

    /**
     * The code precedes the message here, unlike the two-String form.
     */
    public SealChangePinException(String code, String message, Throwable cause)
    {

        super(code, message, cause, false);
    }
}
