/*
 * Every 30 seconds, fails with source APP when a debugger is attached or the process is waiting
 * for one; otherwise it reports success.
 */
package io.codevo.isbank.octopus.internal;

import android.os.Debug;

import java.util.concurrent.TimeUnit;

@ModuleAnnotations.IntervalSchedule(timeUnit = TimeUnit.SECONDS, interval = 30L)
public class DebuggerCheck extends AbstractSimpleCheck {
    @Override
    public void addCallback(Request2.Callback2 callback) {
        // waitingForDebugger also covers the period before a debugger has actually attached.
        if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
            callback.onComplete(new PolicyJsonParams(false, PolicyJsonParams.Source.APP));
            return;
        }
        callback.onComplete(successResult());
    }

    @Override
    public String getId() {
        return (String) DebugCheckIds.debuggerId.decrypt();
    }
}
