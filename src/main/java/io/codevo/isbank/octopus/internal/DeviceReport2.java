/*
 * Mutable device snapshot that serialises itself to JSON. Setters and getters only store and
 * return fields. toJson chains every field into one builder under keys decrypted on each call. It
 * adds the location sub-object only when one is set, then returns the builder.
 */
package io.codevo.isbank.octopus.internal;

import java.util.List;

import org.json.JSONObject;

public class DeviceReport2 extends JsonRecord2 {
    private String deviceName;
    private String deviceId;
    private String appVersion;
    /**
     * Raw list, written through putStringList, so its elements are expected to be strings.
     */
    private List installedApps;
    private Long timestamp;
    private Long uptime;
    private String networkType;
    /**
     * Raw list, written through putObjectList, unlike installedApps, which goes through putValue's
     * string-list variant.
     */
    private List processes;
    private String locale;
    private String timezone;
    private Boolean rooted;
    /**
     * Nested record serialised by its own toJson; it is the one field toJson skips when null.
     */
    private ScoreRecord location;

    @Override
    public JSONObject toJson() {
        // The builder is returned directly as the result, which compiles only because JsonBuilder2
        // is a JSONObject subtype.
        JsonBuilder2 jsonBuilder = new JsonBuilder2();
        // Each putValue returns the same builder, which lets the calls chain. The keys are
        // decrypted again on every toJson call, and the other fields are passed as they are even
        // when unset.
        jsonBuilder.putValue((String) StringKeys.deviceIdKey.decrypt(), getDeviceId())
                .putValue((String) ProviderKeys.keyThree.decrypt(), getTimestamp())
                .putValue((String) ProviderKeys.keyFour.decrypt(), getUptime())
                .putValue((String) ProviderKeys.keyOne.decrypt(), getAppVersion())
                .putValue((String) ProviderKeys.keyFive.decrypt(), getNetworkType())
                .putStringList((String) ProviderKeys.keyTwo.decrypt(), getInstalledApps())
                .putValue((String) ProviderKeys.keySix.decrypt(), getDeviceName())
                .putObjectList((String) ProviderKeys.keySeven.decrypt(), getProcesses())
                .putValue((String) ProviderKeys.keyEight.decrypt(), getLocale())
                .putValue((String) ProviderKeys.keyNine.decrypt(), getTimezone())
                .putValue((String) ProviderKeys.keyTen.decrypt(), getRooted());
        // A null location leaves its key out of the JSON entirely instead of writing a null value.
        if (location != null) {
            jsonBuilder.putValue((String) ProviderKeys.keyEleven.decrypt(), location.toJson());
        }
        return jsonBuilder;
    }

    public void setLocation(ScoreRecord location) {
        this.location = location;
    }

    public void setRooted(Boolean rooted) {
        this.rooted = rooted;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setInstalledApps(List installedApps) {
        this.installedApps = installedApps;
    }

    public Long getUptime() {
        return uptime;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getLocale() {
        return locale;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public List getProcesses() {
        return processes;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Boolean getRooted() {
        return rooted;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getNetworkType() {
        return networkType;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setUptime(Long uptime) {
        this.uptime = uptime;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setProcesses(List processes) {
        this.processes = processes;
    }

    public List getInstalledApps() {
        return installedApps;
    }
}
