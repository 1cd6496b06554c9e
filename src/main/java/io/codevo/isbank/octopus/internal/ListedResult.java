/*
 * Boolean payload that adds its entry list to the parent JSON under a decrypted key.
 */
package io.codevo.isbank.octopus.internal;

import java.util.List;

import org.json.JSONObject;

public class ListedResult extends BooleanPayload {

    private final List<Triple2<String>> entries;

    public ListedResult(boolean status, List<Triple2<String>> values) {
        super(status);
        this.entries = values;
    }

    @Override
    public JSONObject toJson() {
        // Builds on the superclass JSON so the status field stays alongside the list.
        final JSONObject js = super.toJson();
        JsonUtil.putList(js, (String) ListedResultKeys.listKey.decrypt(), entries);
        return js;
    }

}
