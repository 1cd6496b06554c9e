/*
 * Groups nine device checks under the suite id CDV-SC-1, creating them in a fixed order each time
 * a suite is constructed.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class SecurityCheckSuite implements CheckSuite<BaseResultProvider> {
    private final List checks;

    public SecurityCheckSuite(Context context) {
        // Arrays.asList gives a fixed-size list, so callers of getRequests cannot add or remove
        // checks.
        this.checks = Arrays.asList(new RootDetectionCheck(context), new InstalledPackagesCheck3(context), new IdentityCheckTask(context), new SuspiciousAppCheck(), new ProcessScanCheck(), new TestKeysCheck(), new ShellCheckJob(), new PackageCheck(), new PeriodicCheck());
    }

    @Override
    public String getId() {
        return "CDV-SC-1";
    }

    @Override
    public List getRequests() {
        return this.checks;
    }
}
