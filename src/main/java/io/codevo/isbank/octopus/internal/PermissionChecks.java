/*
 * Static helpers that ask PermissionChecker whether the app holds given Android permissions. They
 * turn any RuntimeException from the check into false instead of throwing.
 */
package io.codevo.isbank.octopus.internal;

import android.Manifest;
import android.content.Context;

import androidx.core.content.PermissionChecker;

public class PermissionChecks {

    public  static boolean hasWifiPermission(Context context) {
        return hasPermission(context, Manifest.permission.ACCESS_WIFI_STATE);
    }

    /**
     * Only PERMISSION_GRANTED counts. A denied result and a check that throws both yield false.
     */
    private static boolean hasPermission(Context context, String permission) {

        boolean hasPermission = false;

        try {
            int value = PermissionChecker.checkSelfPermission(context, permission);
            hasPermission = value == PermissionChecker.PERMISSION_GRANTED;

        } catch (RuntimeException e) {
            // not granted
        }

        return hasPermission;
    }

    public static boolean hasPhoneStatePermission(Context context) {
        return hasPermission(context, Manifest.permission.READ_PHONE_STATE);
    }

    public static boolean hasLocationPermission(Context context) {
        // Either coarse or fine location is enough. Fine is checked only when coarse is missing.
        return (hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                || hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION));
    }

    /** True when every one of the permissions is granted. */
    public static boolean hasPermissions(Context context, String... permissions) {
        // Stops at the first missing permission. With no arguments the loop never runs and the
        // result is true.
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }
}
