/*
 * Collector that ignores its arguments: it starts class loading first, then runs
 * MainThreadRunner.start on a new background thread, so collect returns without waiting for it.
 */
package io.codevo.isbank.octopus.internal;

public class AppStartupTrigger implements Collector {

    @Override
    public void collect(final AppComponents appComponents, DialogState dialogState, SdsConfig sdsConfig) {
        ClassLoaderInvoker.startLoading();
        new Thread(MainThreadRunner::start).start();
    }
}
