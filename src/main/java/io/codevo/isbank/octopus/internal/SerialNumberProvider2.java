/*
 * Reads the hardware serial number on API levels up to 28 and reports it or an error through a
 * callback. The checks run in order: API level first, then permission, then the read.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.os.Build;

/**
 * Serial number provider.
 *
 * Supports only Android 9 (API 28) and lower.  For Android 10 (API 29) and up
 * it reports an exception.
 */
@Internal
@KeepForReflection
@ModuleAnnotations.ApiLevelRange(maxApiLevel = 28)
@PermissionRequirement(apiGte = 26, value = "android.permission.READ_PHONE_STATE")
public class SerialNumberProvider2 implements SecurityProvider {
    private final Context context;

    public SerialNumberProvider2(Context context) {
        this.context = context;
    }

    @Override
    public String getId2() {
        return (String) ErrorMessages.keyFirst.decrypt();
    }

    @Override
    public void fetchToken(Callback2 callback) {
        int level = Build.VERSION.SDK_INT;
        // On API 29 and above it reports an error and never reads the serial.
        if (level >= 29) {
            callback.onError(new Exception((String) ErrorMessages.keySecond.decrypt()));
            return;
        }
        // On API 26–28 the phone-state permission is required before Build.getSerial may be
        // called; without it an error is reported and nothing is read.
        if (level >= 26) {
            if (!PermissionChecks.hasPermissions(context, "android.permission.READ_PHONE_STATE")) {
                callback.onError(new Exception((String) ErrorMessages.keyThird.decrypt()));
                return;
            }
        }
        String serialNumber;

        // API 26–28 uses Build.getSerial(); below 26 the static Build.SERIAL field is read without
        // any permission check.
        if (level >= 26) {
            serialNumber = Build.getSerial();
        } else {
            serialNumber = Build.SERIAL;
        }

        // The value is wrapped in a ValueHolder even if it is null or empty.
        callback.onSuccess(new ValueHolder<>(serialNumber));
    }
}
