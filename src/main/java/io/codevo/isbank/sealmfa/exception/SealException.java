/*
 * Checked base exception that pairs a string error code with a flag telling whether keys were
 * deleted. The codes declared here, in the 0000 range plus -1, are shared, and subclasses add
 * their own ranges. All constructors are protected, so only subclasses or classes in this package
 * can create one. Every constructor sets both fields, optionally with a message and a cause passed
 * on to Exception.
 */
package io.codevo.isbank.sealmfa.exception;

import io.codevo.isbank.sealmfa.PublicApi;

/**
 * General SealException type
 */

@PublicApi
public class SealException extends Exception
{
    /**
     * The only code here that is not a four-digit string.
     */
    public static final String TIMEOUT                   = "-1";

    public static final String TLS_ERROR                 = "0000";
    public static final String SECURITY_ERROR           = "0001";
    public static final String UNKNOWN_RESPONSE         = "0002";
    public static final String MISSING_ARGUMENTS        = "0003";
    public static final String NO_DEFAULT_DEVICE_OWNER  = "0004";
    public static final String PIN_VERIFICATION_ERROR   = "0005";
    public static final String CONNECTION_ERROR         = "0006";
    public static final String CLIENT_AUTH_ERROR        = "0007";
    public static final String MISSING_IMPLEMENTATION   = "0008";
    public static final String DEVICE_CHECK_FAILED      = "0009";
    public static final String TIMESTAMP_NOT_RECENT     = "0010";
    public static final String AUTHORIZATION_OBSOLETE   = "0011";
    public static final String OCTOPUS_NETWORK_ERROR    = "0012";
    public static final String REQUEST_TIMEOUT_ERROR    = "0013";


    /**
     * Stored as given, so a subclass may pass any string, including codes from another range.
     * Compare it with equals against these constants.
     */
    private final String code;
    /**
     * Set once at construction and read through areKeysDeleted.
     */
    private final boolean keysDeleted;

    protected SealException(String code, boolean keysDeleted)
    {
        this.code = code;
        this.keysDeleted = keysDeleted;
    }

    public boolean areKeysDeleted()
    {
        return keysDeleted;
    }

    public String getCode()
    {
        return code;
    }

    /**
     * Throwable uses the cause's toString as the message when the cause is not null.
     */
    protected SealException(String code, Throwable cause, boolean keysDeleted)
    {
        super(cause);
        this.code = code;
        this.keysDeleted = keysDeleted;
    }

    // Note the argument order: the message comes first here, unlike the other constructors
    protected SealException(String message, String code, boolean keysDeleted)
    {
        super(message);
        this.code = code;
        this.keysDeleted = keysDeleted;
    }

    /**
     * The only base constructor that sets both a message and a cause. The code comes before the
     * message here.
     */
    protected SealException(String code, String message, Throwable cause, boolean keysDeleted)
    {
        super(message, cause);
        this.code = code;
        this.keysDeleted = keysDeleted;
    }
}
