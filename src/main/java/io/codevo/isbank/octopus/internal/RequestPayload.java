/*
 * A mutable JSON record holding a name, a value, a list of tags and an optional AppInfoRecord. It
 * is filled through setters and serialised by toJson under decrypted keys.
 */
package io.codevo.isbank.octopus.internal;

import java.util.List;

import org.json.JSONObject;

public class RequestPayload extends JsonRecord2 {
    private String name;
    private String value;
    private List tags;
    private AppInfoRecord location;

    @Override
    public JSONObject toJson() {
        final JsonBuilder2 builder = new JsonBuilder2()
                .putValue((String) StringKeys.clientNameKey.decrypt(), this.name)
                .putValue((String) StringKeys.clientIdKey.decrypt(), this.value)
                .putObjectList((String) KeyHolder.keyA.decrypt(), this.tags);
        // The nested record is added only when one is set, so without it the key is absent rather
        // than present with a null value.
        if (this.location != null) {
            builder.putValue((String) KeyHolder.keyB.decrypt(), this.location.toJson());
        }
        return builder;
    }

    public void setLocation(final AppInfoRecord location) {
        this.location = location;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setTags(final List tags) {
        this.tags = tags;
    }

    public AppInfoRecord getLocation() {
        return this.location;
    }

    public void setValue(final String value) {
        this.value = value;
    }
}
