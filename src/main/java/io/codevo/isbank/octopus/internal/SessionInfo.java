/*
 * JSON record holding a label, a value and a tag list, written under decrypted keys through
 * JsonBuilder2.
 */
package io.codevo.isbank.octopus.internal;

import java.util.List;

import org.json.JSONObject;

public class SessionInfo extends JsonRecord2 {

    private List tags;
    private String label;
    private String value;

    @Override
    public JSONObject toJson() {
        // Fields are passed as they are, so any null handling is left to JsonBuilder2; the tags go
        // under the key from TagKeys as an object list.
        return new JsonBuilder2()
                .putValue((String) SessionInfoKeys.labelKey.decrypt(), label)
                .putValue((String) SessionInfoKeys.valueKey.decrypt(), value)
                .putObjectList((String) TagKeys.tagsKey.decrypt(), tags);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTags(List tags) {
        this.tags = tags;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
