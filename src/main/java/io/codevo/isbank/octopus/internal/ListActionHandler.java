package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.Octopus;

import java.util.List;

import org.json.JSONObject;

/**
 * Collects package metadata for the package names the server sends and hands the result on.
 */
public class ListActionHandler implements ResultSink {

    private static void deliverList(List packageInfo) {
        Octopus octopus = Octopus.getInstance();
        Logger3.debug((String) SessionSecrets.key.decrypt());
        List items = PackageInfoCollector.create(octopus.getContext()).collectPackages(packageInfo);
        octopus.getReporter().reportPackages(items);
    }

    /**
     * Reads the package name list from the server and dispatches metadata collection to a background worker.
     */
    @Override
    public void handle(JSONObject response) {
        // The list is parsed on the calling thread; only collection and reporting run in the
        // background.
        List packageInfo = ApiResponse.parse(response).getItems();
        ExecutorUtils.runInBackground(() -> deliverList(packageInfo));
    }

    /**
     * Priority of this handler among result sinks; ConfigUpdateHandler uses 16.
     */
    @Override
    public int getPriority() {
        return 1;
    }
}
