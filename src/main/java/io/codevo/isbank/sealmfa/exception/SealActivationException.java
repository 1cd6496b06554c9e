/*
 * SealException subtype for activation failures, carrying codes in the 1000 range. Each
 * constructor forwards to a base constructor of the same shape. The shorter forms fix keysDeleted
 * to false, while the forms that take a boolean let the thrower report that keys were deleted.
 */
package io.codevo.isbank.sealmfa.exception;

import io.codevo.isbank.sealmfa.PublicApi;

@PublicApi
public class SealActivationException extends SealException
{
    //region ACTIVATION ERROR CODES
    public static final String FINALIZATION_ERROR             = "1000";
    public static final String ACTIVATION_ERROR               = "1001";
    public static final String INVALID_ACTIVATION_TOKEN       = "1002";
    public static final String ACTIVATION_INITIATION_FAILED   = "1003";
    /**
     * Marked deprecated, so compilers warn wherever it is used, but its value still occupies 1004.
     */
    @Deprecated
    public static final String MISSING_TLS_PAYLOAD            = "1004";
    public static final String CREATE_KEY_PAIR_ERROR          = "1005";
    public static final String INSECURE_KEY          = "1006";
    //endregion

    public SealActivationException(String code, boolean keysDeleted)
    {
        super(code, keysDeleted);
    }

    public SealActivationException(String message, String code, boolean keysDeleted)
    {
        super(message, code, keysDeleted);
    }

    public SealActivationException(String code, Throwable cause, boolean keysDeleted)
    {
        super(code, cause, keysDeleted);
    }

    /**
     * Equivalent to the two-argument form with keysDeleted set to false.
     */
    public SealActivationException(String code)
    {
        super(code, false);
    }

    /**
     * The message comes first and the code second, matching the base constructor's order.
     */
    public SealActivationException(String issuerMessage, String code)
    {
        super(issuerMessage, code, false);
    }

    /**
     * Here the code precedes the message, the reverse of the two-String form, and the cause is
     * chained.
     */
    public SealActivationException(String code, String message, Throwable cause)
    {

        super(code, message, cause, false);
    }
}
