package io.codevo.isbank.octopus.internal;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs every 10 seconds. Each string from the native reader becomes an entry under one decrypted
 * key. Any entry gives an outcome flagged false.
 */
@ModuleAnnotations.IntervalSchedule(interval = 10L, timeUnit = TimeUnit.SECONDS)
@ModuleAnnotations.ProcessMarker
@ModuleAnnotations.FeatureMarker
public class InstalledPackagesCheck2 extends AbstractGenericResultProvider<String> {
    public InstalledPackagesCheck2() {
        super();
    }

    @Override
    public void addCallback(Request2.Callback2 callback) {
        if (Build.VERSION.SDK_INT < 26) {
            callback.onComplete(this.emptyResult());
        }

        List entries = new ArrayList<>();
        String[] values = NativeBridge.readStrings(UnsafeOffsets.classOffsetC, UnsafeOffsets.classOffsetD, UnsafeOffsets.methodStride, UnsafeOffsets.methodBase);
        // A null array from the native reader counts the same as nothing found.
        if (values != null) {
            for (String value : values) {
                entries.add(new JsonEntry((String) SecretKeysC.key1.decrypt(), value));
            }
        }

        if (entries.size() != 0) {
            callback.onComplete(new ListResult2<>(false, entries));
            return;
        }

        callback.onComplete(this.emptyResult());
    }

    @Override
    public String getId() {
        return (String) EncryptedKeys.installedPackagesCheckId.decrypt();
    }
}
