/*
 * Reads one string value from a JSON message and hands it to the running Octopus instance on a
 * background thread. If the key is missing, the JSONException is swallowed and nothing further
 * happens. The background task does nothing unless the current instance is an OctopusCore.
 */
package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.Octopus;
import io.codevo.isbank.octopus.OctopusCore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Forwards the value read from the message to the running Octopus instance.
 */
public class PushMessageHandler implements ResultSink {
  @Override
  public void handle(final JSONObject messagePayload) {
    String packageName = null;
    try {
      // getString throws when the key is absent, which leaves packageName null and skips the
      // background work.
      packageName = messagePayload.getString((String) StringKeys.packageKey.decrypt());
    } catch (JSONException ignored) {
    }
    if (packageName != null) {
      // A copy into a final local, because the anonymous Runnable can only capture final or
      // effectively final variables.
      final String finalPackageName = packageName;
      ExecutorUtils.runInBackground(
          new Runnable() {
            @Override
            public void run() {
              final Octopus octopus = Octopus.getInstance();
              // The instanceof check also returns when getInstance yields null, since instanceof
              // is false for null.
              if (!(octopus instanceof OctopusCore)) {
                return;
              }
              ((OctopusCore) octopus).updatePhoneNumber(finalPackageName);
            }
          });
    }
  }

  @Override
  public int getPriority() {
    // Returns the constant 8 on every call.
    return 8;
  }
}
