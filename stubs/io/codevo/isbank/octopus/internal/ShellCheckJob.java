/*
 * Stand-in for a device probe of the integrity SDK that the tree lacks: the shell check. It probes
 * nothing on this host and answers the passing default of its base (nothing found). SecurityCheckSuite (CDV-SC-1)
 * lists it; written from that caller.
 */
package io.codevo.isbank.octopus.internal;

public class ShellCheckJob extends BaseResultProvider<Object> {

    public ShellCheckJob() {
    }

    @Override
    public String getId() {
        return "ShellCheckJob";
    }

    @Override
    public void addCallback(Request2.Callback2 callback) {
        callback.onComplete(createDefault());
    }
}
