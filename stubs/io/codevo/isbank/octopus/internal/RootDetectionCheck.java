/*
 * Stand-in for a device probe of the integrity SDK that the tree lacks: the root check. It probes
 * nothing on this host and answers the passing default of its base (nothing found). SecurityCheckSuite (CDV-SC-1)
 * lists it; written from that caller.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;

public class RootDetectionCheck extends BaseResultProvider<Object> {

    public RootDetectionCheck(Context context) {
    }

    @Override
    public String getId() {
        return "RootDetectionCheck";
    }

    @Override
    public void addCallback(Request2.Callback2 callback) {
        callback.onComplete(createDefault());
    }
}
