package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

/**
 * Activates the wallet on this device with a customer number (or TCKN) and password, sending the
 * device, where it is and how it is connected, and the captcha when one was asked.
 */
public class ValidateMobileWalletActivationWithMNoNewReqOBJ extends BaseRequestObj {

    @SerializedName("Tckn")
    public String tckn;

    @SerializedName("CustomerNo")
    public String customerNo;

    @SerializedName("Password")
    public String password;

    @SerializedName("Latitude")
    public String latitude;

    @SerializedName("Longitude")
    public String longitude;

    @SerializedName("IsRegistered")
    public boolean isRegistered;

    @SerializedName("ConnectionType")
    public String connectionType;

    @SerializedName("MaximumVersion")
    public String maximumVersion;

    @SerializedName("DObject")
    public DeviceObject dObject;

    @SerializedName("Captcha")
    public CaptchaObject captcha;

    public DeviceObject getdObject() {
        return dObject;
    }

    public void setdObject(DeviceObject dObject) {
        this.dObject = dObject;
    }
}
