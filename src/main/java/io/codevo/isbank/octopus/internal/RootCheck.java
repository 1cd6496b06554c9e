/*
 * Tests two lists of file paths taken from SecretKeys and records a CheckEntry for each path that
 * exists, with a message prefix chosen per list. It completes the callback exactly once and
 * synchronously: with BaseCheck.defaultResult() when nothing exists, otherwise with a
 * FlaggedStringResult holding every entry found.
 */
package io.codevo.isbank.octopus.internal;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Reports every configured file path that exists on the device.
 */
public class RootCheck extends BaseCheck {

    @Override
    public void addCallback(final Request2.Callback2 callback) {
        final List<CheckEntry> entries = new ArrayList<>();
        final String[] certificatePaths = (String[]) SecretKeys.certificateKey.decrypt();
        for (final String certificatePath : certificatePaths) {
            if (new File(certificatePath).exists()) {
                entries.add(new CheckEntry(certificatePath, "true", (String) SecretKeys.primaryKey.decrypt() + certificatePath + " exists."));
            }
        }
        final String[] signingPaths = (String[]) SecretKeys.signingKey.decrypt();
        for (final String path : signingPaths) {
            if (new File(path).exists()) {
                entries.add(new CheckEntry(path, "true", (String) SecretKeys.secondaryKey.decrypt() + path + " exists."));
            }
        }

        // A single existing path from either list is enough to switch to the flagged result.
        if (entries.isEmpty()) {
            callback.onComplete(BaseCheck.defaultResult());
        } else {
            callback.onComplete(new FlaggedStringResult(false, true, entries));
        }
    }

    @Override
    public String getId() {
        return (String) ConfigKeys8.rootCheckIdKey.decrypt();
    }

}
