package io.codevo.isbank.octopus.internal;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that read org.json values leniently. A missing key, a wrong type or a failed read
 * gives the default or an empty collection instead of an exception.
 */
public final class JsonHelper {

    /**
     * Any Throwable is caught, so an absent key, an unreadable value or a null json all return
     * defaultValue.
     */
    public static Boolean getBooleanOr(JSONObject json, String key,
            Boolean defaultValue) {
        try {
            return json.getBoolean(key);
        } catch (Throwable ignored) {
            return defaultValue;
        }
    }

    /**
     * Same fallback rule as getBooleanOr. Values that org.json can convert to a number are
     * accepted as well as true integers.
     */
    public static Integer getIntOr(JSONObject json, String key,
            Integer defaultValue) {
        try {
            return json.getInt(key);
        } catch (Throwable ignored) {
            return defaultValue;
        }
    }

    public static Long getLongOr(JSONObject json, String key,
            Long defaultValue) {
        try {
            return json.getLong(key);
        } catch (Throwable ignored) {
            return defaultValue;
        }
    }

    public static String getStringOr(JSONObject json, String key,
            String defaultValue)
    {
        try {
            return json.getString(key);
        } catch (Throwable ignored) {
            return defaultValue;
        }
    }

    /**
     * A null array gives an empty list. Elements that getString rejects are skipped, so the result
     * can be shorter than the array and its indices need not match.
     */
    public static List toStringList(JSONArray json) {
        var list = new LinkedList();

        if (json == null) {
            return list;
        }

        var len = json.length();

        for (var i = 0; i < len; i++) {
            try {
                list.add(json.getString(i));
            } catch (JSONException e1) {
                // Ignored
            }
        }

        return list;
    }



    /**
     * creator.create() must return a JsonEntity. It is called once per element, so entries never
     * share an instance. An element that is not an object, fails to cast or fails handleJson is
     * dropped silently.
     */
    public static List toObjectList(JSONArray json,
            PayloadSource creator) {
        var list = new LinkedList();

        if (json == null) {
            return list;
        }

        for (var i = 0; i < json.length(); i++) {
            try {
                JsonHandler entity = (JsonHandler) creator.create();
                entity.handleJson(json.getJSONObject(i));
                list.add(entity);
            } catch (Throwable t) {
                // Do nothing
            }
        }

        return list;
    }


    /**
     * Only JSONException is caught, so json must be non-null. A missing key or a non-array value
     * gives an empty list.
     */
    public static List getStringList(JSONObject json, String key) {
        try {
            return toStringList(json.getJSONArray(key));
        } catch (JSONException e) {
            return new LinkedList();
        }
    }

    /**
     * LinkedHashMap keeps the order the key iterator reports. Entries whose value getString
     * rejects are left out.
     */
    public static Map toStringMap(JSONObject json) {
        var map = new LinkedHashMap();

        if (json == null) {
            return map;
        }

        Iterator<String> keys = json.keys();

        while (keys.hasNext()) {
            var key = keys.next();

            try {
                map.put(key, json.getString(key));
            } catch (JSONException e) {
                // Ignored
            }
        }

        return map;
    }
}
