/*
 * Reads the SIM serial number for a security callback, or reports an error when it can't. Its
 * annotations limit it to API 28 and below and to apps holding READ_PHONE_STATE, and fetchToken
 * checks both again at run time.
 */
package io.codevo.isbank.octopus.internal;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

@KeepForReflection
@ModuleAnnotations.ApiLevelRange(maxApiLevel = 28)
@PermissionRequirement(Manifest.permission.READ_PHONE_STATE)
public class SimSerialProbe implements SecurityProvider {
    private final Context context;

    public SimSerialProbe(Context context) {
        this.context = context;
    }

    @Override
    public void fetchToken(Callback2 callback) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Errors when there is no TelephonyManager, on Android 10 (Q) or later, or without the
        // permission. The version check repeats the annotation's limit, so a direct call still
        // does not reach getSimSerialNumber on newer versions.
        if (tm == null ||
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                !PermissionChecks.hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
            callback.onError(new Exception((String) KeyTableI.keyB.decrypt()));
            return;
        }
        // The serial can still be null when unavailable, and is then passed on as a successful
        // value.
        callback.onSuccess(new ValueHolder<>(tm.getSimSerialNumber()));
    }

    @Override
    public String getId2() {
        return (String) KeyTableI.keyA.decrypt();
    }
}
