package io.codevo.isbank.octopus.internal;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class CollectionUtils {
    public static boolean isEmptyCollection(Collection<?> collection) {
        if (collection == null || collection.size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * A null or empty collection contains nothing. The identity check comes first, so a null item
     * matches a null element.
     */
    public static boolean containsItem(Collection<?> collection, Object item) {
        if (collection == null || collection.size() == 0) {
            return false;
        }
        for (Object o : collection) {
            if (o == item || o.equals(item)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmptyBytes(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    public static boolean isEmptyArray(Object[] array) {
        return array == null || array.length == 0;
    }

    /**
     * A null collection counts as size 0.
     */
    public static int sizeOf(Collection<?> collection) {
        return isEmptyCollection(collection) ? 0 : collection.size();
    }

    /**
     * Values come out in the map's iteration order. Null or empty input returns the immutable
     * shared empty list, while anything else gets a new mutable LinkedList.
     */
    public static List valuesList(Map<?, ?> map) {
        if (map == null || map.size() == 0) {
            return Collections.emptyList();
        }
        List valuesList = new LinkedList();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            valuesList.add(entry.getValue());
        }
        return valuesList;
    }
}
