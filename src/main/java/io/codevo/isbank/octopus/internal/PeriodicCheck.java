/*
 * Runs on the one-minute schedule from its annotation and reports whether a named file exists. It
 * decrypts a target name and a set of search locations and asks FileExistenceChecker whether the
 * name is found in any of them. On a match it completes with a single entry pairing the name with
 * "true" and a tag; otherwise it completes with the provider's default result.
 */
package io.codevo.isbank.octopus.internal;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

// Interval time (every 1 minute)
@ModuleAnnotations.IntervalSchedule(interval = 1L, timeUnit = TimeUnit.MINUTES)
public class PeriodicCheck extends BaseResultProvider<String> {
    @Override
    public void addCallback(final Request2.Callback2 callback) {

        final HiddenValue<String> key = ApiKeysExtra.targetName;
        // Each path calls onComplete exactly once and then returns, so the callback never gets
        // both results.
        if (FileExistenceChecker.existsInAny(
                ((String) key.decrypt()),
                (String[]) ApiKeysExtra.searchLocations.decrypt())) {
            // The first constructor argument is false here and in the default path's counterpart;
            // the single entry carries the decrypted name, the literal "true" and the decrypted
            // tag.
            final ListResult2 result = new ListResult2<>(
                    false,
                    Collections.singletonList(new JsonEntry<>(
                            (String) key.decrypt(),
                            "true",
                            (String) EntryTags.entryTag.decrypt())));
            callback.onComplete(result);
            return;
        }
        callback.onComplete(createDefault());
    }

    @Override
    public String getId() {
        // The id is decrypted on every call rather than cached.
        return (String) CheckIds.periodicCheckId.decrypt();
    }
}
