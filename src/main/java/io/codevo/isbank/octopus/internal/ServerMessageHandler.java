/*
 * Reacts to an incoming JSONObject that carries a string under a decoded key. On a background
 * task, it lists installed apps and hands that list, together with the string, to the data flush
 * service.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;

import io.codevo.isbank.octopus.Octopus;
import io.codevo.isbank.octopus.OctopusCore;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerMessageHandler implements ResultSink {
    @Override
    public void handle(JSONObject json) {
        // A missing key or a null value makes getString throw JSONException. The exception is
        // swallowed and target stays null, so nothing is scheduled.
        String target = null;
        try {
            target = json.getString((String) StringKeys.keyJ.get());
        } catch (JSONException jsonException) {
        }

        if (target != null) {
            // Copied into an effectively final local because the anonymous Runnable can only
            // capture such variables.
            String finalTarget = target;
            ExecutorUtils.runInBackground(new Runnable() {
                @Override
                public void run() {
                    // Runs off the caller's thread. It casts the Octopus singleton to OctopusCore
                    // to reach the context and the flush service.
                    OctopusCore outerClass = (OctopusCore) Octopus.getInstance();
                    PackageScanner scanner = new PackageScanner();
                    Context context = outerClass.getContext();
                    List list = scanner.getInstalledApps(context);
                    DataFlushService ds = outerClass.getDataFlushService();
                    ds.reportInstalledApps(list, finalTarget);
                }
            });
        }
    }


    @Override
    public int getPriority() {
        return 3;
    }
}
