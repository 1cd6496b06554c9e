package io.codevo.isbank.octopus.internal;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class SecurityCheckGroup12 implements CheckSuite<DeviceCheck> {
    private final List<DeviceCheck> providers;

    @Override
    public String getId() {
        return "CDV-SC-12";
    }

    /**
     * Two checks in a fixed order: permissions, then development settings. Arrays.asList gives a
     * fixed-size list.
     */
    public SecurityCheckGroup12(Context context) {
        this.providers = Arrays.asList(
                new DeviceCheck[]{new PermissionCheck(context), new DevelopmentSettingsCheck(context)});
    }

    @Override
    public List<DeviceCheck> getRequests() {
        return this.providers;
    }
}
