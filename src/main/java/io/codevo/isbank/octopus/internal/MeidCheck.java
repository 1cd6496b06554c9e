/*
 * Supplies the device MEID from TelephonyManager through a success or error callback, and is
 * declared for API levels O through P with READ_PHONE_STATE required. fetchToken checks the
 * service, the API level and the runtime permission before reading. The error messages and the
 * provider id come from decrypted constants.
 */
package io.codevo.isbank.octopus.internal;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

@Internal
@KeepForReflection
@ModuleAnnotations.ApiLevelRange(minApiLevel = Build.VERSION_CODES.O, maxApiLevel = Build.VERSION_CODES.P)
@PermissionRequirement(Manifest.permission.READ_PHONE_STATE)
public class MeidCheck implements SecurityProvider {

    private final Context context;

    public MeidCheck(Context context) {
        this.context = context;
    }

    @Override
    public void fetchToken(SecurityProvider.Callback2 callback) {
        final int SDK_LEVEL = Build.VERSION.SDK_INT;

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // Any one of these fails the request: no telephony service, running on Q or later, or the
        // permission not granted at runtime.
        if (telephonyManager == null
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || !PermissionChecks.hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {

            callback.onError(new Exception((String) MessageKeys.unavailableMessage.decrypt()));

        } else {

            // getMeid exists only from API 26 (O), so lower levels report an unsupported-SDK error
            // instead.
            if (SDK_LEVEL >= Build.VERSION_CODES.O) {
                callback.onSuccess(new ValueHolder<>(telephonyManager.getMeid()));
            } else {
                callback.onError(new Exception((String) MessageKeys.unsupportedSdkMessage.decrypt()));
            }

        }
    }

    @Override
    public String getId2() {
        return (String) MessageKeys.idKey.decrypt();
    }

}
