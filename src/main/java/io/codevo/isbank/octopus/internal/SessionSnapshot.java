package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

/**
 * The extra details an AppInfoRecord may carry (setExtra); AppInfoRecord writes them out as their
 * JSON.
 */
public interface SessionSnapshot {
    JSONObject toJson();
}
