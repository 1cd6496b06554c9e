/*
 * Check annotated with a one-minute interval schedule. It asks FileExistenceChecker whether a
 * decrypted target exists in any of a decrypted set of locations. On a hit it completes with a
 * single-entry list result; otherwise it completes with the default result.
 */
package io.codevo.isbank.octopus.internal;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

@ModuleAnnotations.IntervalSchedule(interval = 1L, timeUnit = TimeUnit.MINUTES)
public class PackageCheck extends BaseResultProvider<String> {

    @Override
    public void addCallback(Request2.Callback2 callback) {
        EncryptedString target = ApiKeysExtra.encryptedKeyB;
        // The second key must decrypt to a String[], and the target is decrypted again when the
        // entry is built.
        if (FileExistenceChecker.existsInAny((String) target.decrypt(), (String[]) ApiKeysExtra.encryptedKeyJ.decrypt())) {
            JsonEntry info = new JsonEntry((String) target.decrypt(), "true", (String) SingleEncodedConstant.encodedValue.decrypt());
            callback.onComplete(new ListResult2(false, Collections.singletonList(info)));
        } else {
            callback.onComplete(createDefault());
        }
    }

    @Override
    public String getId() {
        return (String) EncodedKeysD.packageCheckId.decrypt();
    }
}
