/*
 * Checks whether the device's global developer-options switch is on and reports the result to the
 * callback. When the switch is on, the result is a failing list result with a single descriptive
 * entry. When it is off, the result is the provider's default.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.provider.Settings;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * Declares a one-minute interval schedule for this provider through the module annotation.
 */
@ModuleAnnotations.IntervalSchedule(interval = 1L, timeUnit = TimeUnit.MINUTES)
public class DevelopmentSettingsCheck extends BaseResultProvider<String> {

    private final Context context;

    public DevelopmentSettingsCheck(Context context) {
        this.context = context;
    }

    @Override
    public void addCallback(Request2.Callback2 callback) {
        // A missing setting reads as 0 because of the supplied default, so only an explicit
        // non-zero value counts as enabled.
        if (Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) != 0) {
            callback.onComplete(new ListResult2<>(false,
                    Collections.singletonList(new JsonEntry<>("Development settings", "enabled", "Development settings is enabled"))));
        } else {
            callback.onComplete(createDefault());
        }
    }

    @Override
    public String getId() {
        return (String) EncryptedStringsA.encryptedValueB.decrypt();
    }
}
