/*
 * JSON record with two fields, client name and client id, set through setters. toJson writes each
 * field under a key decrypted at call time and returns the builder as the JSON object.
 */
package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

public class DeviceIdPayload extends JsonRecord2 {
    private String clientName;
    private String clientId;

    @Override
    public JSONObject toJson() {
        return new JsonBuilder2().putValue((String) StringKeys.clientNameKey.decrypt(), clientName)
                .putValue((String) StringKeys.clientIdKey.decrypt(), clientId);
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
