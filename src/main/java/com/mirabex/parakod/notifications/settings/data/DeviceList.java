package com.mirabex.parakod.notifications.settings.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One of the customer's devices: its name and id, the date shown with it, and whether it is this one. */
public class DeviceList implements Serializable {
    @SerializedName("DeviceName")
    private String deviceName;

    @SerializedName("DeviceUniqueId")
    private String deviceUniqueId;

    @SerializedName("Date")
    private String date;

    @SerializedName("IsCurrentDevice")
    private boolean isCurrentDevice;

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceUniqueId() {
        return deviceUniqueId;
    }

    public String getDate() {
        return date;
    }

    public boolean isCurrentDevice() {
        return isCurrentDevice;
    }
}
