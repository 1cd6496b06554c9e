package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

/**
 * Checks the activation code sent by SMS to a customer who logs in outside the bank's own channel.
 */
public class ValidateOTPForNonIsbankChannelReqObj extends BaseRequestObj {

    @SerializedName("ActivationCode")
    public String activationCode;

    @SerializedName("MAID")
    public String mAID;

    @SerializedName("OtpStatus")
    public int otpStatus;

    @SerializedName("IsRegistered")
    public boolean isRegistered;

    @SerializedName("DObject")
    public DeviceObject dObject;

    @SerializedName("LoginType")
    public String loginType;
}
