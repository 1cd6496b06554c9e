/*
 * Check that tests every path from a decrypted string array for existence on the device. It
 * reports the default result when none exist, and otherwise a flagged result listing one entry per
 * existing path.
 */
package io.codevo.isbank.octopus.internal;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@ModuleAnnotations.ApiLevelRange
public class ExistingFilesCheck extends BaseCheck {
    @Override
    public void addCallback(Request2.Callback2 callback) {
        List additional = new ArrayList<>();
        // The decrypted value is cast to String[], so this key must decrypt to an array or the
        // cast throws.
        for (String pathStr : (String[]) KeyTableG.keyA.decrypt()) {
            File path = new File(pathStr);
            if (path.exists()) {
                additional.add(new JsonEntry(pathStr, "true", pathStr + " exists on device."));
            }
        }

        // The callback is completed exactly once on either branch.
        if (additional.isEmpty()) {
            callback.onComplete(defaultResult());
        } else {
            callback.onComplete(new FlaggedStringResult(false, true, additional));
        }
    }

    @Override
    public String getId() {
        return (String) ConfigKeys8.existingFilesId.decrypt();
    }

}
