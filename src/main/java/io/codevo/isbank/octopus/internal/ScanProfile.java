package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.internal.annotation.RuntimeSensitive;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Each field is read and written under the same decrypted key, so a toJson round trip keeps all
 * five fields. Sections become ParsedRecord, entries PageInfo2 and actions ContactEntry.
 */
@RuntimeSensitive
public class ScanProfile extends JsonRecord2 implements JsonHandler {
    private String title;
    private List sections;
    private List entries;
    private List actions;
    private Map extras;

    @Override
    public void handleJson(JSONObject obj) {
        // optString falls back to the library default when the key is absent, so a missing title
        // does not throw.
        title = obj.optString((String) SecretKeysB.key2.decrypt());
        sections = JsonHelper.toObjectList(obj.optJSONArray((String) SecretKeysB.key1.decrypt()), new PayloadSource<ParsedRecord>() {
            @Override
            public ParsedRecord create() { return new ParsedRecord(); }
        });
        entries = JsonHelper.toObjectList(obj.optJSONArray((String) SecretKeysB.key3.decrypt()), new PayloadSource<PageInfo2>() {
            @Override
            public PageInfo2 create() { return new PageInfo2(); }
        });
        extras = JsonHelper.toStringMap(obj.optJSONObject((String) SecretKeysB.key4.decrypt()));
        actions = JsonHelper.toObjectList(obj.optJSONArray((String) SecretKeysB.key5.decrypt()), new PayloadSource<ContactEntry>() {
            @Override
            public ContactEntry create() { return new ContactEntry(); }
        });
    }

    @Override
    public JSONObject toJson() {
        // Key order here differs from handleJson, which has no effect on a JSON object.
        return new JsonBuilder2()
                .putValue((String) SecretKeysB.key2.decrypt(), title)
                .putObjectList((String) SecretKeysB.key3.decrypt(), entries)
                .putObjectList((String) SecretKeysB.key1.decrypt(), sections)
                .putObjectList((String) SecretKeysB.key5.decrypt(), actions)
                .putValue((String) SecretKeysB.key4.decrypt(), new JSONObject(extras));
    }

    public ScanProfile setExtras(Map extras) { this.extras = extras; return this; }

    public List getSections() { return sections; }
    public List getEntries() { return entries; }
    public List getActions() { return actions; }
    public Map<String, String> getExtras() { return extras; }
    public String getTitle() { return title; }
}
