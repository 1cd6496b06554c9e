package io.codevo.isbank.octopus.internal;

import java.util.List;

public class ListUtils {
    /**
     * Null counts as empty.
     */
    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }
    public static boolean isNotEmpty(List list) {
        return list != null && !list.isEmpty();
    }
}
