package com.mirabex.parakod.walletObjects;

import android.location.Location;

import com.google.gson.annotations.SerializedName;

/**
 * Checks the one-time password sent by SMS at log-in or activation, with the device and where it is.
 */
public class ValidateOTPSTNewRequestObj extends BaseRequestObj {

    @SerializedName("IsRegistered")
    public boolean isRegistered;

    @SerializedName("DObject")
    public DeviceObject dObject;

    @SerializedName("MobilePhone")
    private String mobilePhone;

    @SerializedName("CustomerNo")
    private String customerNo;

    @SerializedName("MAId")
    public String mAId;

    @SerializedName("IgaType")
    private int igaType;

    @SerializedName("Otp")
    private String otp;

    @SerializedName("MaximumVersion")
    private String maximumVersion;

    @SerializedName("Location")
    private CoordinatesObj location;

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getmAId() {
        return mAId;
    }

    public void setmAId(String mAId) {
        this.mAId = mAId;
    }

    public int getIgaType() {
        return igaType;
    }

    public void setIgaType(int igaType) {
        this.igaType = igaType;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getMaximumVersion() {
        return maximumVersion;
    }

    public void setMaximumVersion(String maximumVersion) {
        this.maximumVersion = maximumVersion;
    }

    public CoordinatesObj getLocation() {
        return location;
    }

    public void setLocation(CoordinatesObj location) {
        this.location = location;
    }

    public void setLocation(Location location) {
        this.location = location == null ? null : new CoordinatesObj(location.getLatitude(), location.getLongitude());
    }
}
