package io.codevo.isbank.octopus.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public class RequestResult<R extends BooleanPayload> implements JsonSerializable {
    private final String requestIdField;
    private final BooleanPayload result;
    private final Exception error;
    private final boolean success;
    private final boolean fromCache;
    private final boolean timedOut;
    private final Long elapsedMillis;

    /**
     * Arguments map by position, not by name. isCacheHit sets success, isFresh sets fromCache, and
     * expired sets timedOut.
     */
    public RequestResult(@NonNull String requestId, @Nullable R payload, @Nullable Exception exception, boolean isCacheHit, boolean isFresh, boolean expired, Long durationMillis) {
        this.requestIdField = requestId;
        this.result = payload;
        this.error = exception;
        this.success = isCacheHit;
        this.fromCache = isFresh;
        this.timedOut = expired;
        this.elapsedMillis = durationMillis;
    }

    public boolean isTimedOut() {
        return timedOut;
    }

    public String getRequestId() {
        return requestIdField;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public boolean isSuccess() {
        return success;
    }

    public BooleanPayload getResult() {
        return result;
    }

    public Long getElapsedMillis() {
        return elapsedMillis;
    }

    /**
     * Only the request id, the result's JSON and the error message are written. The flags and the
     * elapsed time are not. A null result or error leaves its key out.
     */
    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtil.putValue(json, (String) ConfigKeys7.endpointKey.decrypt(), requestIdField);
        if (result != null) {
            JsonUtil.putValue(json, (String) ConfigKeys7.tokenKey.decrypt(), result.toJson());
        }
        if (error != null) {
            JsonUtil.putValue(json, (String) ConfigKeys7.hostKey.decrypt(), error.getMessage());
        }
        return json;
    }
}
