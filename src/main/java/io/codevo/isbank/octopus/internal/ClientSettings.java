/*
 * JSON-backed settings record with fifteen nullable fields. handleJson reads each field with a
 * JsonHelper getter that defaults to null, and toJson writes the fields back through JsonBuilder2
 * under the same EncodedKeysA keys, key1 to key15 in the same order. Boxed types let an absent key
 * stay null, distinct from false or 0. Every field has a getter, but only sessionId, deviceId,
 * retryCount and the three time fields have setters; the rest change only through handleJson.
 */
package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

public class ClientSettings extends JsonRecord2 implements JsonHandler {

    private String sessionId;
    private String deviceId;
    private Long firstSeenTime;
    private Long lastSeenTime;
    private Long expiryTime;
    private Integer retryCount;
    private String region;
    private Long pollInterval;
    private Boolean enabled;
    private Boolean debugMode;
    private Boolean trackingEnabled;
    private Boolean crashReportingEnabled;
    private String label;
    private Boolean optedOut;
    private String endpointUrl;

    /**
     * Overwrites every field on each call: a key missing from json sets that field to null instead
     * of keeping the earlier value. Each decrypt result is cast to String, so a key that yields
     * another type throws ClassCastException out of this method.
     */
    @Override
    public void handleJson(JSONObject json) {
        sessionId = JsonHelper.getStringOr(json, (String) EncodedKeysA.key1.decrypt(), null);
        deviceId = JsonHelper.getStringOr(json, (String) EncodedKeysA.key2.decrypt(), null);
        firstSeenTime = JsonHelper.getLongOr(json, (String) EncodedKeysA.key3.decrypt(), null);
        lastSeenTime = JsonHelper.getLongOr(json, (String) EncodedKeysA.key4.decrypt(), null);
        expiryTime = JsonHelper.getLongOr(json, (String) EncodedKeysA.key5.decrypt(), null);
        retryCount = JsonHelper.getIntOr(json, (String) EncodedKeysA.key6.decrypt(), null);
        region = JsonHelper.getStringOr(json, (String) EncodedKeysA.key7.decrypt(), null);
        pollInterval = JsonHelper.getLongOr(json, (String) EncodedKeysA.key8.decrypt(), null);
        enabled = JsonHelper.getBooleanOr(json, (String) EncodedKeysA.key9.decrypt(), null);
        debugMode = JsonHelper.getBooleanOr(json, (String) EncodedKeysA.key10.decrypt(), null);
        trackingEnabled = JsonHelper.getBooleanOr(json, (String) EncodedKeysA.key11.decrypt(), null);
        crashReportingEnabled = JsonHelper.getBooleanOr(json, (String) EncodedKeysA.key12.decrypt(), null);
        label = JsonHelper.getStringOr(json, (String) EncodedKeysA.key13.decrypt(), null);
        optedOut = JsonHelper.getBooleanOr(json, (String) EncodedKeysA.key14.decrypt(), null);
        endpointUrl = JsonHelper.getStringOr(json, (String) EncodedKeysA.key15.decrypt(), null);
    }

    /**
     * Field N is written under the same keyN it is read from in handleJson, so output fed back in
     * restores the same values; a new field has to be added to both methods under one key. How
     * null fields appear in the output is up to JsonBuilder2.putValue.
     */
    @Override
    public JSONObject toJson() {
        return new JsonBuilder2()
                .putValue((String) EncodedKeysA.key1.decrypt(), sessionId)
                .putValue((String) EncodedKeysA.key2.decrypt(), deviceId)
                .putValue((String) EncodedKeysA.key3.decrypt(), firstSeenTime)
                .putValue((String) EncodedKeysA.key4.decrypt(), lastSeenTime)
                .putValue((String) EncodedKeysA.key5.decrypt(), expiryTime)
                .putValue((String) EncodedKeysA.key6.decrypt(), retryCount)
                .putValue((String) EncodedKeysA.key7.decrypt(), region)
                .putValue((String) EncodedKeysA.key8.decrypt(), pollInterval)
                .putValue((String) EncodedKeysA.key9.decrypt(), enabled)
                .putValue((String) EncodedKeysA.key10.decrypt(), debugMode)
                .putValue((String) EncodedKeysA.key11.decrypt(), trackingEnabled)
                .putValue((String) EncodedKeysA.key12.decrypt(), crashReportingEnabled)
                .putValue((String) EncodedKeysA.key13.decrypt(), label)
                .putValue((String) EncodedKeysA.key14.decrypt(), optedOut)
                .putValue((String) EncodedKeysA.key15.decrypt(), endpointUrl);
    }

    public void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * Returns the boxed value, so null means the key was absent; using it directly in a condition
     * throws NullPointerException in that case.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Boolean isCrashReportingEnabled() {
        return crashReportingEnabled;
    }

    public String getRegion() {
        return region;
    }

    public void setFirstSeenTime(Long firstSeenTime) {
        this.firstSeenTime = firstSeenTime;
    }

    public Boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    public String getEndpointUrl() {
        return endpointUrl;
    }

    public Integer getRetryCount() {
        return retryCount;
    }

    public Long getLastSeenTime() {
        return lastSeenTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Boolean isDebugMode() {
        return debugMode;
    }

    public void setExpiryTime(Long expiryTime) {
        this.expiryTime = expiryTime;
    }

    public Long getExpiryTime() {
        return expiryTime;
    }

    public Long getPollInterval() {
        return pollInterval;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Boolean isOptedOut() {
        return optedOut;
    }

    public void setLastSeenTime(Long lastSeenTime) {
        this.lastSeenTime = lastSeenTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Long getFirstSeenTime() {
        return firstSeenTime;
    }

    public String getLabel() {
        return label;
    }
}
