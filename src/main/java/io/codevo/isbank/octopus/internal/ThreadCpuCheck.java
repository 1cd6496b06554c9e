/*
 * Measures thread CPU time across an empty million-iteration loop; 10 ms or more fails with source
 * ANY, and anything faster passes.
 */
package io.codevo.isbank.octopus.internal;

import android.os.Debug;

public class ThreadCpuCheck extends AbstractSimpleCheck {


    @Override
    public void addCallback(Request2.Callback2 callback) {
        final long cpuTime = Debug.threadCpuTimeNanos();
        // The loop has an empty body; only the CPU time it takes is measured.
        for (int i = 0; i < 1000000; i++) ;
        final long timeInterval = Debug.threadCpuTimeNanos() - cpuTime;
        // 10,000,000 ns is 10 ms; for example, an interval of 3,000,000 ns passes.
        if (timeInterval < 10000000L) {
            callback.onComplete(successResult());
        } else {
            callback.onComplete(new PolicyJsonParams(false, PolicyJsonParams.Source.ANY));
        }
    }


    @Override
    public String getId() {
        return (String) DebugCheckIds.threadCpuId.decrypt();
    }
}
