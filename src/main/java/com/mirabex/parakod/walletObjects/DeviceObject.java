package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

/**
 * The device as the backend registers it: identity, push tokens, matching keys.
 */
public class DeviceObject implements java.io.Serializable {

    @SerializedName("DeviceType")
    private String deviceType;

    @SerializedName("DeviceOperatingSystem")
    private String deviceOperatingSystem;

    @SerializedName("DeviceUniqueId")
    private String deviceUniqueId;

    @SerializedName("PushNotificationId")
    private String pushNotificationId;

    @SerializedName("FcmToken")
    public String fcmToken;

    @SerializedName("DeviceName")
    private String deviceName;

    @SerializedName("DeviceSerialNumber")
    private String deviceSerialNumber;

    @SerializedName("DeviceModelInfo")
    private String deviceModelInfo;

    @SerializedName("DevicePublicKey")
    private String devicePublicKey;

    @SerializedName("DeviceValidationInfo")
    private String deviceValidationInfo;

    @SerializedName("DeviceChallengeResponse")
    private String deviceChallengeResponse;

    @SerializedName("DeviceActivationDate")
    private String deviceActivationDate;

    @SerializedName("DeviceImei")
    private String deviceImei;

    @SerializedName("CampaignPushStatus")
    private int campaignPushStatus;

    @SerializedName("SecurityPushStatus")
    private int securityPushStatus;

    @SerializedName("IsHuaweiToken")
    private String isHuaweiToken;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceOperatingSystem() {
        return deviceOperatingSystem;
    }

    public void setDeviceOperatingSystem(String deviceOperatingSystem) {
        this.deviceOperatingSystem = deviceOperatingSystem;
    }

    public String getDeviceUniqueId() {
        return deviceUniqueId;
    }

    public void setDeviceUniqueId(String deviceUniqueId) {
        this.deviceUniqueId = deviceUniqueId;
    }

    public String getPushNotificationId() {
        return pushNotificationId;
    }

    public void setPushNotificationId(String pushNotificationId) {
        this.pushNotificationId = pushNotificationId;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceSerialNumber() {
        return deviceSerialNumber;
    }

    public void setDeviceSerialNumber(String deviceSerialNumber) {
        this.deviceSerialNumber = deviceSerialNumber;
    }

    public String getDeviceModelInfo() {
        return deviceModelInfo;
    }

    public void setDeviceModelInfo(String deviceModelInfo) {
        this.deviceModelInfo = deviceModelInfo;
    }

    public String getDevicePublicKey() {
        return devicePublicKey;
    }

    public void setDevicePublicKey(String devicePublicKey) {
        this.devicePublicKey = devicePublicKey;
    }

    public String getDeviceValidationInfo() {
        return deviceValidationInfo;
    }

    public void setDeviceValidationInfo(String deviceValidationInfo) {
        this.deviceValidationInfo = deviceValidationInfo;
    }

    public String getDeviceChallengeResponse() {
        return deviceChallengeResponse;
    }

    public void setDeviceChallengeResponse(String deviceChallengeResponse) {
        this.deviceChallengeResponse = deviceChallengeResponse;
    }

    public String getDeviceActivationDate() {
        return deviceActivationDate;
    }

    public void setDeviceActivationDate(String deviceActivationDate) {
        this.deviceActivationDate = deviceActivationDate;
    }

    public String getDeviceImei() {
        return deviceImei;
    }

    public void setDeviceImei(String deviceImei) {
        this.deviceImei = deviceImei;
    }

    public int getCampaignPushStatus() {
        return campaignPushStatus;
    }

    public void setCampaignPushStatus(int campaignPushStatus) {
        this.campaignPushStatus = campaignPushStatus;
    }

    public int getSecurityPushStatus() {
        return securityPushStatus;
    }

    public void setSecurityPushStatus(int securityPushStatus) {
        this.securityPushStatus = securityPushStatus;
    }

    public String getIsHuaweiToken() {
        return isHuaweiToken;
    }

    public void setIsHuaweiToken(String isHuaweiToken) {
        this.isHuaweiToken = isHuaweiToken;
    }
}
