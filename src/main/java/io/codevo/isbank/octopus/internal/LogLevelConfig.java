/*
 * Holds a log level read from JSON, defaulting to GENERAL.
 */
package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

public class LogLevelConfig implements JsonHandler {

    private ErrorCode2 level = ErrorCode2.GENERAL;

    @Override
    public void handleJson(JSONObject jsonObject) {
        // optInt falls back to GENERAL's code when the key is missing or not numeric, and the code
        // is then mapped by ErrorCode2.fromCode.
        this.level = ErrorCode2.fromCode(jsonObject.optInt((String) LogLevelKeys.keyA.decrypt(), ErrorCode2.GENERAL.getCode()));

    }

    public ErrorCode2 getLevel() {
        return level;
    }
}
