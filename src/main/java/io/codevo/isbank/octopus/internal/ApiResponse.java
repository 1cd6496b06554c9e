package io.codevo.isbank.octopus.internal;

import java.util.List;

import org.json.JSONObject;

public class ApiResponse<T> {

    private List items;

    private String message;

    private JSONObject body;

    private Integer code;

    public List getItems() {
        return this.items;
    }

    public Integer getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public JSONObject getBody() {
        return this.body;
    }

    /**
     * Missing fields do not throw. message defaults to "" and code to -1. body and items stay null
     * when they are absent or of the wrong type. json itself must not be null.
     */
    public static ApiResponse parse(JSONObject json) {
        ApiResponse response = new ApiResponse<>();
        response.message = json.optString((String) ConfigKeys.KEY_A.decrypt(), "");
        response.code = json.optInt((String) ConfigKeys.KEY_B.decrypt(), -1);
        try {
            response.body = json.getJSONObject("body");
        } catch (Exception ignore) {
        }
        try {
            // Any failure reading or converting the array leaves items null.
            response.items = JsonHelper.toStringList(json.getJSONArray((String) ConfigKeys.KEY_C.decrypt()));
        } catch (Exception ignore2) {
        }
        return response;
    }
}
