package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.sealSDK.transaction.SealSign;

import java.io.Serializable;

/**
 * The envelope of every answer of the bank's backend: whether the call succeeded, the error when
 * it did not, a pending Seal signature (and the approved answer once signed) and, for fraud
 * checks, the raw process answer. "success" is the name VolleyHandler sets when a fraud check's
 * message lets the call go on.
 */
public class BaseResponseObj implements Serializable {

    @SerializedName(value = "IsSuccess", alternate = {"success"})
    private boolean isSuccess;

    @SerializedName("RError")
    private ResponseError rError;

    @SerializedName("SealSign")
    private SealSign sealSign;

    @SerializedName("GenericProcessResponse")
    private String genericProcessResponse;

    @SerializedName("ApproveResponse")
    private String approveResponse;

    public boolean isSuccess() {
        return isSuccess;
    }

    public ResponseError getRError() {
        return rError;
    }

    public SealSign getSealSign() {
        return sealSign;
    }

    public String getGenericProcessResponse() {
        return genericProcessResponse;
    }

    public String getApproveResponse() {
        return approveResponse;
    }
}
