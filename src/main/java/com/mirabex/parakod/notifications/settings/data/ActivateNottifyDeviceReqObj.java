package com.mirabex.parakod.notifications.settings.data;

import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.walletObjects.BaseRequestObj;

/** Makes one of the customer's devices the one that gets the notifications. */
public class ActivateNottifyDeviceReqObj extends BaseRequestObj {
    @SerializedName("DeviceUniqueId")
    public String deviceUniqueId;
}
