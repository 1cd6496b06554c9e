/*
 * Builds a fixed suite of thirteen checks and exposes it under the constant id "CDV-SC-3". The
 * list is created once in the constructor with Arrays.asList. It is therefore fixed-size:
 * getRequests hands out that same instance, and callers cannot add or remove entries. Only
 * LocationMockDetector receives the context.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class DeviceCheckList implements CheckSuite<AbstractGenericResultProvider<?>> {

    private final List checks;

    public DeviceCheckList(Context context) {
        // Declaration order is the order getRequests exposes, so inserting a check here shifts the
        // position of every later one.
        this.checks = Arrays.asList(
                new StackTraceCheck(),
                new PackageListCheck(),
                new SslContextCheck(),
                new HostnameCheck(),
                new ActivityCheck(),
                new HiddenMemberCheck(),
                new LocationMockDetector(context),
                new ContainsCheck(),
                new LocationCheck(),
                new InstalledPackagesCheck2(),
                new FeatureFlagCheck(),
                new HostListCheck(),
                new StringListTask()
        );
    }

    @Override
    public String getId() {
        return "CDV-SC-3";
    }

    @Override
    public List getRequests() {
        return checks;
    }
}
