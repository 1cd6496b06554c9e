/*
 * Parses a JSON payload by handing one nested object, named by an EncodedKeysI key, to a fresh
 * AccountInfo that getSettings returns.
 */
package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.internal.annotation.RuntimeSensitive;

import org.json.JSONObject;

@RuntimeSensitive
public class ConfigLoader2 implements JsonHandler {

    private AccountInfo accountInfo;

    @Override
    public void handleJson(JSONObject json) {
        // accountInfo is assigned before the lookup and any failure is swallowed, so after a
        // failure getSettings returns an unfilled or partly filled AccountInfo; it is null only
        // before the first call.
        try {
            accountInfo = new AccountInfo();
            accountInfo.handleJson(json.getJSONObject((String) EncodedKeysI.accountKey.decrypt()));
        } catch (Exception ignore) {
        }
    }

    public AccountInfo getSettings() {
        return accountInfo;
    }
}
