/*
 * Stand-in for a device probe of the integrity SDK that the tree lacks: the installed-package list check. It probes
 * nothing on this host and answers the passing default of its base (nothing found). DeviceCheckList (CDV-SC-3)
 * lists it; written from that caller.
 */
package io.codevo.isbank.octopus.internal;

public class PackageListCheck extends AbstractGenericResultProvider<Object> {

    public PackageListCheck() {
    }

    @Override
    public String getId() {
        return "PackageListCheck";
    }

    @Override
    public void addCallback(Request2.Callback2 callback) {
        callback.onComplete(emptyResult());
    }
}
