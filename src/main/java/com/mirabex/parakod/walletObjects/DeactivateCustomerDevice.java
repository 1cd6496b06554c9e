package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

/** Closes a device for the customer's wallet: which device, of which type, from which app version. */
public class DeactivateCustomerDevice extends BaseRequestObj {
    @SerializedName("DeviceSerialNumber")
    public String deviceSerialNumber;
    @SerializedName("DeviceType")
    public String deviceType;
    @SerializedName("MaximumVersion")
    public String maximumVersion;
}
