/*
 * Checks whether the device serial number can be read, by SDK level and phone-state permission. On
 * SDK 29 and above it always reports the default result. Below that it reports a
 * FlaggedStringResult with a one-entry list when the serial is null, and the default result
 * otherwise, except in one case that has two flags and no list.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class SerialNumberProvider extends BaseCheck {

    private final Context context;

    public SerialNumberProvider(Context context) {
        this.context = context;
    }

    private boolean isMissing(String value) {
        // Only null counts as missing; an empty string is treated as present.
        return value == null;
    }

    @Override
    public void addCallback(Request2.Callback2 callback) {
        if (Build.VERSION.SDK_INT >= 29) {
            callback.onComplete(BaseCheck.defaultResult());
            return;
        }
        List list = new ArrayList();
        // The single entry is attached only to the results reported for a missing serial.
        list.add(new JsonEntry((String) PackageStrings2.keyA.decrypt(), null, (String) PackageStrings2.keyB.decrypt()));
        if (Build.VERSION.SDK_INT >= 26) {
            if (context != null) {
                // Without the permission, Build.SERIAL is read instead; a non-null value yields
                // the (true, false) result without the list.
                if (!PermissionChecks.hasPhoneStatePermission(context)) {
                    if (isMissing(Build.SERIAL)) {
                        callback.onComplete(new FlaggedStringResult(false, false, list));
                        return;
                    } else {
                        callback.onComplete(new FlaggedStringResult(true, false));
                        return;
                    }
                } else if (isMissing(Build.getSerial())) {
                    callback.onComplete(new FlaggedStringResult(false, true, list));
                    return;
                }
            }
        } else if (isMissing(Build.SERIAL)) {
            callback.onComplete(new FlaggedStringResult(false, false, list));
            return;
        }
        // Reached when the serial is present with the permission, when context is null on SDK 26
        // to 28, or when Build.SERIAL is non-null below SDK 26.
        callback.onComplete(BaseCheck.defaultResult());
    }

    @Override
    public String getId() {
        return (String) ConfigKeys8.keyB.decrypt();
    }
}
