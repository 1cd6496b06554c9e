/*
 * Converts PageInfo2 records into ClientSettings, one field at a time, and converts whole lists
 * through the same per-item mapping. The mapping is code to sessionId, description to deviceId,
 * start, end and update times to first-seen, last-seen and expiry, and count to retryCount.
 */
package io.codevo.isbank.octopus.internal;

import java.util.ArrayList;
import java.util.List;

public class AppInfoMapper implements ResponseMapper {
    public ClientSettings mapItem(PageInfo2 item) {
        if (item == null) {
            return null;
        }
        ClientSettings result = new ClientSettings();
        result.setSessionId(item.getCode());
        result.setDeviceId(item.getDescription());
        result.setFirstSeenTime(item.getStartTime());
        result.setLastSeenTime(item.getEndTime());
        result.setExpiryTime(item.getUpdateTime());
        result.setRetryCount(item.getCount());
        return result;
    }

    @Override
    public List mapList(List items) {
        if (items == null) {
            return null;
        }
        List results = new ArrayList<>(items.size());
        // The raw list is cast unchecked, so an element that is not a PageInfo2 throws
        // ClassCastException here; null elements become null entries, and the result keeps the
        // input order and size.
        for (PageInfo2 item : (List<PageInfo2>) items) {
            results.add(mapItem(item));
        }
        return results;
    }
}
