/*
 * Stand-in for a device probe of the integrity SDK that the tree lacks: the granted-permissions check. It probes
 * nothing on this host and answers the passing default of its base (nothing found). SecurityCheckGroup12 (CDV-SC-12)
 * lists it; written from that caller.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;

public class PermissionCheck extends BaseResultProvider<Object> {

    public PermissionCheck(Context context) {
    }

    @Override
    public String getId() {
        return "PermissionCheck";
    }

    @Override
    public void addCallback(Request2.Callback2 callback) {
        callback.onComplete(createDefault());
    }
}
