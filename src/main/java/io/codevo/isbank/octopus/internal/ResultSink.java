package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

/**
 * Takes one kind of server message or result; sinks with a higher priority go first.
 */
public interface ResultSink {
    void handle(JSONObject data);

    int getPriority();
}
