package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.internal.annotation.RuntimeSensitive;

import org.json.JSONObject;

/**
 * No-op JsonHandler, so callers need no null check.
 */
@RuntimeSensitive
public class EmptyJsonHandler implements JsonHandler {
    @Override
    public void handleJson(final JSONObject json) {
        // Do not do anything. This is empty JSON handler.
    }
}
