/*
 * Once a minute, looks up a decrypted list of package names on the device. If any of them are
 * installed, it completes with a failed outcome holding one report per package found; otherwise it
 * reports success. The module annotation declares a dependency on PackageNameEntry.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@ModuleAnnotations.ModuleDependencies(PackageNameEntry.class)
@ModuleAnnotations.IntervalSchedule(timeUnit = TimeUnit.MINUTES, interval = 1L)
public class PackageVersionCheck extends SecurityCheck<CheckupReport> {

    private final Context context;

    public PackageVersionCheck(Context context) {
        this.context = context;
    }

    @Override
    public void addCallback(Request2.Callback2 callback) {
        // The decrypted value is cast to String[], so it must decrypt to an array; an empty lookup
        // result counts as none installed.
        final List<PackageInfo> packageInfos = PackageInfoUtils.getPackageInfos(context,
                Arrays.asList((String[]) LongStrings.packageNames.decrypt()));
        if (ListUtils.isNotEmpty(packageInfos)) {
            final List<JsonEntry<CheckupReport>> entries = new ArrayList<>();
            for (final PackageInfo packageInfo :
                    packageInfos) {
                // The report is built from each package's PackageInfo.
                final CheckupReport report = AppInfoBuilder.fromPackageInfo(packageInfo).build();
                // The entry key is the package name and the value is its report; the message reads
                // "<package> with version <timestamp> exists" and uses the report's timestamp as
                // the version text.
                entries.add(new JsonEntry<CheckupReport>(
                        packageInfo.packageName, report, packageInfo.packageName + " with version " + report.getTimestamp() + " exists"));
            }
            // The presence of any listed package fails the check.
            callback.onComplete(new CheckOutcomeList<>(false, entries));
        } else {
            callback.onComplete(newSuccessResult());
        }
    }

    @Override
    public String getId() {
        return (String) PackageCheckIds.keyOne.decrypt();
    }
}
