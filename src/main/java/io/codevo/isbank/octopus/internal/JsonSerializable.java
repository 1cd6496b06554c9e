/*
 * Contract for types that can express themselves as an org.json JSONObject.
 */
package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

public interface JsonSerializable {
    JSONObject toJson();
}
