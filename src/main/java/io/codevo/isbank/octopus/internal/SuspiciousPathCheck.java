package io.codevo.isbank.octopus.internal;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

@ModuleAnnotations.ModuleDependencies({PackageNameEntry.class})
@ModuleAnnotations.IntervalSchedule(interval = 1, timeUnit = TimeUnit.MINUTES)
public class SuspiciousPathCheck extends BaseRequest2<String> {
    @Override
    public String getId() {
        return (String) TokenKeys2.tokenKey01.decrypt();
    }

    @Override
    public void addCallback(Callback2 callback) {
        // On a hit, reports false with a single entry whose value is "true" and whose message
        // names the decoded path. Otherwise it reports the default result.
        if (FileExistenceChecker.existsInAny((String) PathStrings.encryptedKeyD.decrypt(), (String[]) PathStrings.encryptedKeyJ.decrypt())) {
            callback.onComplete(new BooleanListResult<String>(false,
                    Collections.singletonList(new JsonEntry<>((String) TokenKeys.tokenKey.decrypt(), "true", (String) PathStrings.encryptedKeyD.decrypt() + " exists"))));
            return;
        }
        callback.onComplete(defaultResult());
    }
}
