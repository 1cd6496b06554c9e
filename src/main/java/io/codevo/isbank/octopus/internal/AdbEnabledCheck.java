/*
 * Checks whether Android's global ADB_ENABLED setting is on. It hands the callback a failing
 * result with one entry when the setting is on, and the base class's default result otherwise.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.provider.Settings;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

@ModuleAnnotations.IntervalSchedule(interval = 1, timeUnit = TimeUnit.MINUTES)
public class AdbEnabledCheck extends BaseCheck {

    private final Context context;

    public AdbEnabledCheck(Context context) {
        this.context = context;
    }

    @Override
    public void addCallback(Callback2 callback) {

        // A missing setting reads as 0 through the default argument, so only a present, non-zero
        // value counts as enabled.
        if (android.provider.Settings.Global.getInt(
                context.getContentResolver(),
                android.provider.Settings.Global.ADB_ENABLED,
                0
        ) != 0) {
            // Built with false and a single entry describing ADB as enabled, in contrast to the
            // defaultResult used in the other branch.
            ListResult2 result = new ListResult2<>(
                    false,
                    Collections.singletonList(new CheckEntry<>(
                            "ADB",
                            "enabled",
                            "ADB is enabled"))
            );
            callback.onComplete(result);
        } else {
            callback.onComplete(defaultResult());
        }
    }

    @Override
    public String getId() {
        // The identifier is kept as an encrypted constant and decrypted on every call.
        return (String) EncryptedStringsA.encryptedValueA.decrypt();
    }
}
