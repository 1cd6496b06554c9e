/*
 * Collects device details plus optional Google Play services and SDK versions and serializes them
 * with JsonBuilder2 into a JSON string. The setters must run before toJsonString for their values
 * to appear.
 */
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

    public String toJsonString() {
        JsonBuilder2 jsonHelper = new JsonBuilder2();
        // With no device info, only the two version keys and "hv" are written.
        if (deviceInfo != null) {
            // Key names differ from the field names: deviceInfo.deviceInfo goes under
            // "deviceToken", osVersion under "version" and manufacturer under "vendorIdentifier",
            // and the token source is written as a name via tokenSourceName.
            jsonHelper.putQuietly("prf", deviceInfo.encryptionPreference)
                    .putQuietly("nfcCapable", deviceInfo.nfcCapable)
                    .putQuietly("deviceToken", deviceInfo.deviceInfo)
                    .putQuietly("deviceTokenSource", tokenSourceName(deviceInfo.tokenSource))
                    .putQuietly("version", deviceInfo.osVersion)
                    .putQuietly("vendorIdentifier", deviceInfo.manufacturer);
        }
        jsonHelper.putQuietly("googlePlayServicesVersion", googlePlayServicesVersion);
        jsonHelper.putQuietly("sdkVersion", sdkVersion);
        // The app version is read at serialization time, not captured when the payload is built.
        jsonHelper.putQuietly("hv", (String) SystemDeviceInfo.appVersion.getValue());
        return jsonHelper.toString();
    }

    public static String tokenSourceName(DeviceTokenSource tokenSource) {
        if (tokenSource == null) {
            return null;
        }
        // Only HMS maps to "HMS"; every other non-null source yields "FCM", and null yields null.
        switch (tokenSource) {
            case HMS:
                return "HMS";
            default:
                return "FCM";
        }
    }
}
