/*
 * Serializes its RuleSet to JSON. Each SyncRecord becomes an entry through DeviceNetworkJson, and
 * the list and an optional profile object are stored under two decrypted key names.
 */
package io.codevo.isbank.octopus.internal;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A data model that holds a rule set.
 */
public class RulesPayload extends JsonRecord2 {
    private RuleSet rules;

    @Override
    public JSONObject toJson() {

        final JsonBuilder2 contract = new JsonBuilder2();
        final List rulesJson = new ArrayList<>();
        for (SyncRecord record : (List<SyncRecord>) rules.getItems()) {
            rulesJson.add(DeviceNetworkJson.create(record));
        }

        // The profile key is written only when a profile exists, so readers must treat it as
        // optional.
        if (rules.getProfile() != null) {
            final JSONObject profileJson = JsonPayload.create(rules.getProfile()).buildJson();
            contract.putValue((String) ShellStrings.keyB.decrypt(), profileJson);
        }

        contract.putObjectList((String) ShellStrings.keyA.decrypt(), rulesJson);

        return contract;
    }
}
