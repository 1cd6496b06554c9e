package io.codevo.isbank.octopus.internal;

import android.app.Activity;

import org.json.JSONObject;

/**
 * onShow receives JSON plus the host activity. onResult receives the result JSON.
 */
public interface ActionHandler {
    void onResult(JSONObject resultJson);

    void onShow(JSONObject json, Activity activity);
}
