package io.codevo.isbank.octopus.internal;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Applies only up to API level 28; from 29 on, fetchToken always reports the error.
 */
@ModuleAnnotations.ApiLevelRange(maxApiLevel = Build.VERSION_CODES.P)
@PermissionRequirement(Manifest.permission.READ_PHONE_STATE)
@KeepForReflection
public class ImeiCheck implements SecurityProvider {
    private final Context context;

    public ImeiCheck(Context context) {
        this.context = context;
    }

    @Override
    public String getId2() {
        return (String) ImeiStrings.ID.decrypt();
    }

    @Override
    public void fetchToken(Callback2 callback) {
        String rawImei = null;
        TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && PermissionChecks.hasPermissions(this.context, Manifest.permission.READ_PHONE_STATE)) {
            // getImei is used from API level 26, getDeviceId below it. A null result is still
            // passed to onSuccess.
            rawImei = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? telephonyManager.getImei() : telephonyManager.getDeviceId();
            callback.onSuccess(new ValueHolder(rawImei));
            return;
        }
        callback.onError(new Exception((String) ImeiStrings.ERROR.decrypt()));
    }
}
