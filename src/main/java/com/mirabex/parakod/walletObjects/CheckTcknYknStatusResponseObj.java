package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

/**
 * Where an identity number stands: 0/3 set a password, 1 sign up (minimum age), 2 match this device (ids and phone of the registered customer).
 */
public class CheckTcknYknStatusResponseObj extends BaseResponseObj {

    @SerializedName("Status")
    private int status;

    @SerializedName("MinAge")
    private int minAge;

    @SerializedName("UserId")
    private String userId;

    @SerializedName("DeviceId")
    private String deviceId;

    @SerializedName("Phone")
    private String phone;

    @SerializedName("MAID")
    private String mAID;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMinAge() {
        return minAge;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMAID() {
        return mAID;
    }

    public void setMAID(String mAID) {
        this.mAID = mAID;
    }
}
