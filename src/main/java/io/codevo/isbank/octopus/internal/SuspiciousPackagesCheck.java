/*
 * Scheduled check that compiles every pattern from the decrypted String array and collects the
 * names PatternMatcher.matchFirst reports. Each name becomes a JsonEntry with the value "true". No
 * names gives the default result; otherwise a StringListResult with false is delivered.
 */
package io.codevo.isbank.octopus.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@ModuleAnnotations.DurationSchedule(duration = 10, timeUnit = TimeUnit.SECONDS)
@ModuleAnnotations.IntervalSchedule(interval = 1, timeUnit = TimeUnit.MINUTES)
public class SuspiciousPackagesCheck extends DefaultCheckup {

    @Override
    public void addCallback(Request2.Callback2 callback) {
        String[] candidates = (String[]) EncryptedStringsTwo.cipherText.decrypt();
        List<String> matches = PatternMatcher.matchFirst(RegexUtils.compileAll(candidates));
        List<JsonEntry> entries = new ArrayList<>();
        for (String name : matches) {
            JsonEntry entry = new JsonEntry(name, "true");
            entries.add(entry);
        }
        // Exactly one onComplete call is made on either branch.
        if (entries.isEmpty()) {
            callback.onComplete(createDefaultResult());
        } else {
            callback.onComplete(new StringListResult(false, entries));
        }
    }

    @Override
    public String getId() {
        return (String) KeyTable.keyA.decrypt();
    }
}
