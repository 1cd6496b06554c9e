/*
 * Immutable snapshot of one checkup outcome: application identity, timing, result code, message,
 * outcome flags and an optional nested ScoreRecord. Every field is set once, in the constructor,
 * and read back through plain getters. toJson writes each value under a key obtained by decrypting
 * a constant, and adds the nested error object only when one exists.
 */
package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

public final class CheckupReport implements JsonSerializable {

    private final Long endTime;
    private final Boolean skipped;
    private final Integer code;
    private final Boolean cancelled;
    private final Boolean retried;
    private final String source;
    private final Boolean success;
    private final String appId;
    private final String errorText;
    private final Long duration;
    private final Boolean timedOut;
    private final Long startTime;
    private final String appVersion;
    private final String message;
    private final Long timestamp;
    private final ScoreRecord error;

    /**
     * Takes sixteen positional arguments, several of the same type (six Booleans, four Longs, four
     * Strings besides the record). Swapping two neighbours of equal type compiles silently and
     * stores values under the wrong key. Arguments must follow this parameter order, not the field
     * declaration order above.
     */
    public CheckupReport(String appId, String appVersion, Long timestamp, Long startTime, Long endTime, Integer code, String message, Long duration, Boolean success, Boolean cancelled, Boolean timedOut, Boolean skipped, String source, Boolean retried, String errorText, ScoreRecord error) {
        this.appId = appId;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
        this.startTime = startTime;
        this.endTime = endTime;
        this.code = code;
        this.message = message;
        this.duration = duration;
        this.success = success;
        this.cancelled = cancelled;
        this.timedOut = timedOut;
        this.skipped = skipped;
        this.source = source;
        this.retried = retried;
        this.errorText = errorText;
        this.error = error;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getAppId() {
        return appId;
    }

    public Boolean getSkipped() {
        return skipped;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getTimedOut() {
        return timedOut;
    }

    public String getErrorText() {
        return errorText;
    }

    public Integer getCode() {
        return code;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public ScoreRecord getError() {
        return error;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Long getDuration() {
        return duration;
    }

    public Boolean getRetried() {
        return retried;
    }

    public Boolean getCancelled() {
        return cancelled;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getSource() {
        return source;
    }

    @Override
    public JSONObject toJson() {
        // A fresh JSONObject is built on each call, so later changes to the returned object do not
        // touch this report.
        JSONObject json = new JSONObject();
        JsonUtil.putValue(json, (String) StringKeys2.appIdKey.decrypt(), this.getAppId());
        JsonUtil.putValue(json, (String) StringKeys2.appVersionKey.decrypt(), this.getAppVersion());
        JsonUtil.putValue(json, (String) StringKeys2.timestampKey.decrypt(), this.getTimestamp());
        JsonUtil.putValue(json, (String) StringKeys2.startTimeKey.decrypt(), this.getStartTime());
        JsonUtil.putValue(json, (String) StringKeys2.endTimeKey.decrypt(), this.getEndTime());
        JsonUtil.putValue(json, (String) StringKeys2.codeKey.decrypt(), this.getCode());
        JsonUtil.putValue(json, (String) StringKeys2.messageKey.decrypt(), this.getMessage());
        JsonUtil.putValue(json, (String) StringKeys2.durationKey.decrypt(), this.getDuration());
        JsonUtil.putValue(json, (String) StringKeys2.successKey.decrypt(), this.getSuccess());
        JsonUtil.putValue(json, (String) StringKeys2.cancelledKey.decrypt(), this.getCancelled());
        JsonUtil.putValue(json, (String) StringKeys2.timedOutKey.decrypt(), this.getTimedOut());
        JsonUtil.putValue(json, (String) StringKeys2.skippedKey.decrypt(), this.getSkipped());
        JsonUtil.putValue(json, (String) StringKeys2.sourceKey.decrypt(), this.getSource());
        JsonUtil.putValue(json, (String) StringKeys2.retriedKey.decrypt(), this.getRetried());
        JsonUtil.putValue(json, (String) StringKeys2.errorTextKey.decrypt(), this.getErrorText());
        // The error record is serialized only when present. When it is absent, no error key is
        // written at all, while all other values are always passed to putValue.
        if (this.getError() != null) {
            JsonUtil.putValue(json, (String) StringKeys2.errorKey.decrypt(), this.getError().toJson());
        }
        return json;
    }
}
