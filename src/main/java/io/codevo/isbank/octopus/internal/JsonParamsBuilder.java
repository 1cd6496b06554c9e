/*
 * Builds a JSON object from the items of a ScanResult. Each enabled item with a non-null key and
 * value adds its key, mapped to the value its provider gives at that moment. A null source or an
 * empty item list yields an empty object, and getId is the text of a fresh toJson call.
 */
package io.codevo.isbank.octopus.internal;

import java.util.Collection;
import java.util.Iterator;

import org.json.JSONObject;

public class JsonParamsBuilder extends JsonRecord2 {
    private final ScanResult source;

    private JsonParamsBuilder(final ScanResult source) {
        this.source = source;
    }

    public static JsonParamsBuilder create(final ScanResult info) {
        return new JsonParamsBuilder(info);
    }

    @Override
    public JSONObject toJson() {
        final JsonBuilder2 builder = new JsonBuilder2();
        if (source != null) {
            // getItems is called twice and dereferenced, so it must not return null whenever a
            // source is present.
            if (!source.getItems().isEmpty()) {
                final Collection<ScanItem> items = source.getItems();
                final Iterator<ScanItem> iterator = items.iterator();
                while (iterator.hasNext()) {
                    final ScanItem field = iterator.next();
                    if (field.key != null && field.value != null) {
                        if (field.enabled) {
                            final Provider2 value = field.value;
                            // The provider is asked at serialisation time, so two toJson calls can
                            // give different values for the same key.
                            final Object data = value.getValue();
                            builder.putValue(field.key, data);
                        }
                    }
                }
            }
        }
        return builder;
    }

    @Override
    public String getId() {
        // Rebuilds the whole object on every call, so the id changes whenever any enabled
        // provider's value changes.
        return toJson().toString();
    }

}
