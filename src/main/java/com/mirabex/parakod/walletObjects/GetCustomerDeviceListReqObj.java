package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

/** Asks for the customer's devices; the customer number is empty for the customer logged in. */
public class GetCustomerDeviceListReqObj extends BaseRequestObj {
    @SerializedName("CustomerNo")
    public String customerNo;
}
