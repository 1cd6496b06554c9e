package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.internal.annotation.RuntimeSensitive;

import org.json.JSONObject;

@RuntimeSensitive
public class AccountInfo implements JsonHandler {
    private String primaryId;
    private String secondaryId;

    @Override
    public void handleJson(JSONObject obj) {
        try {
            primaryId = obj.getString((String) EncodedConstantsA2.primaryIdKey.decrypt());
        }catch (Exception ignore) {
        }
        try {
            secondaryId = obj.getString((String) EncodedConstantsA2.secondaryIdKey.decrypt());
        }catch (Exception ignore) {
        }
    }

    public String getSecondaryId() {
        return secondaryId;
    }

    public String getPrimaryId() {
        return primaryId;
    }
}
