package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

/**
 * Report of the host app's id, name, version and install time. The JSON keys are decrypted at
 * serialization time rather than written as literals.
 */
public class DeviceReportPayload extends JsonRecord2 {
    private String appId;
    private String appName;
    private String appVersion;
    private String installTime;

    @Override
    public JSONObject toJson() {
        JsonBuilder2 builder = new JsonBuilder2();
        builder.putValue((String) DeviceStrings.appIdKey.decrypt(), getAppId());
        builder.putValue((String) DeviceStrings.appNameKey.decrypt(), getAppName());
        builder.putValue((String) DeviceStrings.appVersionKey.decrypt(), getAppVersion());
        builder.putValue((String) DeviceStrings.installTimeKey.decrypt(), getInstallTime());
        return builder;
    }

    public void setAppId(String str) {
        this.appId = str;
    }

    public String getInstallTime() {
        return this.installTime;
    }

    public void setAppName(String str) {
        this.appName = str;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getAppId() {
        return this.appId;
    }

    public void setAppVersion(String str) {
        this.appVersion = str;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public void setInstallTime(String str) {
        this.installTime = str;
    }
}
