package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

/** Removes one of the customer's devices. */
public class ForgetDeviceReqObj extends BaseRequestObj {
    @SerializedName("CustomerNo")
    public String customerNo;

    @SerializedName("DeviceUniqueId")
    public String deviceUniqueId;
}
