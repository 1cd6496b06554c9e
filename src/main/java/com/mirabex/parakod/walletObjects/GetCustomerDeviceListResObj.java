package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.notifications.settings.data.DeviceList;

import java.util.ArrayList;

/** The customer's devices. */
public class GetCustomerDeviceListResObj extends BaseResponseObj {
    @SerializedName("DeviceList")
    private ArrayList<DeviceList> deviceList;

    public ArrayList<DeviceList> getDeviceList() {
        return deviceList;
    }
}
