package io.codevo.isbank.sealmfa;

public final class RegistrationPayload {
    public final SealMfaService.DeviceInfoBuilder deviceInfo;
    public Long googlePlayServicesVersion;
    public String sdkVersion;

    public RegistrationPayload(SealMfaService.DeviceInfoBuilder deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public static RegistrationPayload of(SealMfaService.DeviceInfoBuilder deviceInfo) {
        return new RegistrationPayload(deviceInfo);
    }

    public void setGooglePlayServicesVersion(Long version) {
        this.googlePlayServicesVersion = version;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    /**
     * The device fields are written only when deviceInfo is not null. googlePlayServicesVersion,
     * sdkVersion and hv are always passed, even if they are null.
     */
    public String toJsonString() {
        JsonBuilder2 jsonHelper = new JsonBuilder2();
        if (deviceInfo != null) {
            jsonHelper.put("prf", deviceInfo.encryptionPreference)
                    .put("nfcCapable", deviceInfo.nfcCapable)
                    .put("deviceToken", deviceInfo.deviceInfo)
                    .put("deviceTokenSource", tokenSourceName(deviceInfo.tokenSource))
                    .put("version", deviceInfo.osVersion)
                    .put("vendorIdentifier", deviceInfo.manufacturer);
        }
        jsonHelper.put("googlePlayServicesVersion", googlePlayServicesVersion);
        jsonHelper.put("sdkVersion", sdkVersion);
        jsonHelper.put("hv", (String) DeviceInfo2.appVersion.getValue());
        return jsonHelper.toString();
    }

    /**
     * A null source gives null. HMS gives "HMS". Any other value, including constants added later,
     * gives "FCM".
     */
    public static String tokenSourceName(DeviceTokenSource tokenSource) {
        if (tokenSource == null) {
            return null;
        }
        switch (tokenSource) {
            case HMS:
                return "HMS";
            default:
                return "FCM";
        }
    }
}
