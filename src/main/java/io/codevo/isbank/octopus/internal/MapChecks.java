package io.codevo.isbank.octopus.internal;

import java.util.Map;

/**
 * Map helpers.
 */
public final class MapChecks {

    private MapChecks() {
    }

    public static boolean isEmptyMap(Map map) {
        return map == null || map.isEmpty();
    }
}
