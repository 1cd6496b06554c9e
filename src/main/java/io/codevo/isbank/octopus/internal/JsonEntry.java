package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

/**
 * One finding of a check: what was found (name), the value or object behind it, and a note.
 */
public class JsonEntry<T> implements JsonSerializable {
    private final String name;
    private final T value;
    private final String description;

    public JsonEntry(String name, T value) {
        this(name, value, null);
    }

    public JsonEntry(String name, T value, String description) {
        this.name = name;
        this.value = value;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public T getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public JSONObject toJson() {
        return new JsonBuilder2()
                .putValue("name", name)
                .putValue("value", value)
                .putValue("description", description);
    }
}
