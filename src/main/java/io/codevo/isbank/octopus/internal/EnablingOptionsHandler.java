/*
 * Takes a response JSON, reads the integer "enablingOptions" from its body, wraps it in
 * DetectionFlags and posts that on the event bus of the Octopus instance.
 */
package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.Octopus;
import io.codevo.isbank.octopus.OctopusCore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A subscriber class that processes certain messages
 */
public class EnablingOptionsHandler implements ResultSink {
    @Override
    public void handle(JSONObject data) {
        final ApiResponse wrapper = ApiResponse.parse(data);
        final JSONObject body = wrapper.getBody();
        // Parsing and this log run outside the try, so a failure in either reaches the caller.
        Logger3.debug("#HAM06#" + body.toString());
        try {
            int options = body.getInt("enablingOptions");
            DetectionFlags flags = new DetectionFlags(options);
            ((OctopusCore) Octopus
                    .getInstance())
                    .getEventBus()
                    .post(new ModelWrapper(flags));
        }

        catch (JSONException e) {
            // Reached when the body lacks "enablingOptions" or its value is not an integer;
            // nothing is posted.
            Logger3.debug("#HAM07#" + e.getMessage());
        } catch (Throwable t) {
            // Catches other failures, such as the instance not being an OctopusCore.
            Logger3.debug("#HAM08#" + t.getMessage());
        }
    }

    @Override
    public int getPriority() {
        return 13;
    }
}
