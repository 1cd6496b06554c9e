package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.internal.annotation.RuntimeSensitive;

import org.json.JSONObject;

public interface JsonHandler {
    void handleJson(JSONObject json);

    @RuntimeSensitive
    final class NoOpJsonHandler implements JsonHandler {
        @Override
        public void handleJson(JSONObject json) {
        }
    }

    /** The answer of /tasks (ApiRequests); its callers only wait for it, so it keeps nothing. */
    @RuntimeSensitive
    class TasksResponse implements JsonHandler {
        @Override
        public void handleJson(JSONObject json) {
        }
    }
}
