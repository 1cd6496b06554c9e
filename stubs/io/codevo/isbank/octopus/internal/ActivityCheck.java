/*
 * Stand-in for a device probe of the integrity SDK that the tree lacks: the activity check. It probes
 * nothing on this host and answers the passing default of its base (nothing found). DeviceCheckList (CDV-SC-3)
 * lists it; written from that caller.
 */
package io.codevo.isbank.octopus.internal;

public class ActivityCheck extends AbstractGenericResultProvider<Object> {

    public ActivityCheck() {
    }

    @Override
    public String getId() {
        return "ActivityCheck";
    }

    @Override
    public void addCallback(Request2.Callback2 callback) {
        callback.onComplete(emptyResult());
    }
}
