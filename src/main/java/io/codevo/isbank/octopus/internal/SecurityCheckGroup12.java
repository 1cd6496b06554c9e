package io.codevo.isbank.octopus.internal;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class SecurityCheckGroup12 implements CheckSuite<BaseResultProvider> {
    private final List<BaseResultProvider> providers;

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
                new BaseResultProvider[]{new PermissionCheck(context), new DevelopmentSettingsCheck(context)});
    }

    @Override
    public List<BaseResultProvider> getRequests() {
        return this.providers;
    }
}
