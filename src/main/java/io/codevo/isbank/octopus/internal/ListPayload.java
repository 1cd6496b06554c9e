package io.codevo.isbank.octopus.internal;

import java.util.List;

import org.json.JSONObject;

/**
 * success goes to BooleanPayload. The list reference is stored as given.
 */
public class ListPayload<T> extends BooleanPayload {
    private final List items;

    public ListPayload(boolean success, List<? extends JsonSerializable> list) {
        super(success);
        this.items = list;
    }

    @Override
    public JSONObject toJson() {
        // Adds the item list to the parent's JSON under a decrypted key.
        return JsonUtil.putList(super.toJson(), (String) EncodedKeysD2.key1.decrypt(), this.items);
    }
}
