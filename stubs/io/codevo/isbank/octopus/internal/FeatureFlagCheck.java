/*
 * Stand-in for a device probe of the integrity SDK that the tree lacks: the feature-flag check. It probes
 * nothing on this host and answers the passing default of its base (nothing found). DeviceCheckList (CDV-SC-3)
 * lists it; written from that caller.
 */
package io.codevo.isbank.octopus.internal;

public class FeatureFlagCheck extends AbstractGenericResultProvider<Object> {

    public FeatureFlagCheck() {
    }

    @Override
    public String getId() {
        return "FeatureFlagCheck";
    }

    @Override
    public void addCallback(Request2.Callback2 callback) {
        callback.onComplete(emptyResult());
    }
}
