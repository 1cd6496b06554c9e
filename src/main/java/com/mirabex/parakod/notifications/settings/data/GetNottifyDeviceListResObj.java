package com.mirabex.parakod.notifications.settings.data;

import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.walletObjects.BaseResponseObj;

import java.util.ArrayList;

/** The customer's devices that notifications can go to. */
public class GetNottifyDeviceListResObj extends BaseResponseObj {
    @SerializedName("DeviceList")
    private ArrayList<DeviceList> deviceList;

    public ArrayList<DeviceList> getDeviceList() {
        return deviceList;
    }
}
