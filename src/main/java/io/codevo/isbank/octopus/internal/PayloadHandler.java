/*
 * Handles a JSON response: it parses the item list, gives it to the core as pending contacts at
 * once, then flushes reports and caches and saves the list on a background thread.
 */
package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.Octopus;
import io.codevo.isbank.octopus.OctopusCore;

import java.util.List;

import org.json.JSONObject;

public class PayloadHandler implements ResultSink {

    private static void applyItems(List list) {
        OctopusCore manager = (OctopusCore) Octopus.getInstance();
        manager.getReportSender().flush();
        LocalCache info = manager.getDeviceInfo();
        info.cachePackages(list);
        info.savePackages(list);
    }

    @Override
    public void handle(JSONObject object) {
        ApiResponse response = ApiResponse.parse(object);
        List list = response.getItems();
        ((OctopusCore) Octopus.getInstance()).setPendingContacts(list);
        // Pending contacts are set before the background work starts, so the core sees the list
        // before flushing, caching or saving happen.
        ExecutorUtils.runInBackground(() -> applyItems(list));
    }

    @Override
    public int getPriority() {
        // Fixed priority value reported to whatever orders result sinks.
        return 2;
    }
}
