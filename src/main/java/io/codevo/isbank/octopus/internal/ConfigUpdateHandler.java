package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.Octopus;
import io.codevo.isbank.octopus.OctopusCore;

import org.json.JSONObject;

/**
 * Starts a check on the running instance's checker with the values sent by the server.
 */
public class ConfigUpdateHandler implements ResultSink {

    /**
     * Reads three values from the response body and starts a check with them.
     */
    @Override
    public void handle(JSONObject response) {
        if (!(Octopus.getInstance() instanceof OctopusCore)) {
            return; // nothing we can do here
        }

        OctopusCore instance = (OctopusCore) Octopus.getInstance();
        IntegrityChecker checker = instance.getSessionInfo();

        // A missing key, a wrong value type or a parse failure is only logged, and no check is
        // started.
        try {
            JSONObject responseValue = ApiResponse.parse(response).getBody();
            int priority = responseValue.getInt((String) StoreKeys.key.decrypt());
            String stateId = responseValue.getString((String) StoreKeys.key2.decrypt());
            boolean allowFallback = responseValue.getBoolean((String) StoreKeys.key3.decrypt());

            checker.startCheck(stateId, priority, allowFallback);

        } catch (Exception e) {
            Logger3.errorWithThrowable("#IAST00#", e);
        }
    }

    /**
     * Priority of this handler among result sinks; ListActionHandler uses 1.
     */
    @Override
    public int getPriority() {
        return 16;
    }
}
