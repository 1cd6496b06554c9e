package io.codevo.isbank.octopus.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@ModuleAnnotations.IntervalSchedule(interval = 1, timeUnit = TimeUnit.MINUTES)
public class ServiceListCheck extends DefaultCheckup {

    /**
     * Matches the decrypted input against the compiled pattern list. Each returned string becomes
     * an entry with value "true". No match gives the default result.
     */
    @Override
    public void addCallback(Request2.Callback2 callback) {
        List patterns = RegexUtils.compileAll((String[]) ApiKeysTertiary.encryptedKeyB.decrypt());

        List<String> list = PatternMatcher.matchPatterns((String) ApiKeysTertiary.encryptedKeyA.decrypt(), patterns, PatternMatcher.MatchMode.ONE);
        List<CheckEntry> result = new ArrayList<>();

        for (String str : list) {
            result.add(new CheckEntry(str, "true"));
        }

        if (result.isEmpty()) {
            callback.onComplete(createDefaultResult());
        } else {
            callback.onComplete(new StringListResult(false, result));
        }
    }

    @Override
    public String getId() {
        return (String) KeyTable.keyC.decrypt();
    }
}
