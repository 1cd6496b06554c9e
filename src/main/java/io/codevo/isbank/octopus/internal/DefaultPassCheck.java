/*
 * Check scheduled once a minute that always completes with DefaultCheckup's default result without
 * inspecting anything; its id is decrypted from DefaultCheckIds.
 */
package io.codevo.isbank.octopus.internal;

import java.util.concurrent.TimeUnit;

@ModuleAnnotations.IntervalSchedule(timeUnit = TimeUnit.MINUTES, interval = 1L)
public class DefaultPassCheck extends DefaultCheckup {

    @Override
    public void addCallback(Request2.Callback2 callback) {
        callback.onComplete(DefaultCheckup.createDefaultResult());
    }

    @Override
    public String getId() {
        return (String) DefaultCheckIds.keyB.decrypt();
    }
}
