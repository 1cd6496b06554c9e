package io.codevo.isbank.octopus.internal;

import java.util.Map;

/**
 * Keeps the caller's map itself, so later changes show through getMap.
 */
public class MapResult implements Marker4 {
    private final Map map;

    public MapResult(Map<String, String> map) {
        this.map = map;
    }

    public Map getMap() {
        return this.map;
    }
}
