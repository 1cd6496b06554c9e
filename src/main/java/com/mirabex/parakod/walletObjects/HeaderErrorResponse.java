package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The backend's answer when it refuses a call at the header level (session ended, unauthorised):
 * an error code and the text shown to the user.
 */
public class HeaderErrorResponse implements Serializable {

    @SerializedName("ErrorCode")
    private String errorCode;

    @SerializedName("ErrorText")
    private String errorText;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorText() {
        return errorText;
    }
}
