/*
 * addCallback decodes a package-name array from EncodedConstantsC2.monitoredPackages and asks
 * PackageInfoUtils.getPackageInfos for the ones present. It builds a CheckupReport for each
 * through AppInfoBuilder, with app data, permissions and an sdk level from
 * EncodedConstantsC2.sdkLevel. The reports go out together in one BooleanListResult created with
 * false, or as defaultResult when none were found.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Reports which packages of a configured list are installed, with details on each.
 */
@ModuleAnnotations.ModuleDependencies(PackageNameEntry.class)
@ModuleAnnotations.IntervalSchedule(interval = 1L, timeUnit = TimeUnit.MINUTES) // Run every 1 minute
public class InstalledAppsCollector extends BaseRequest2<CheckupReport> {

    private final Context context;

    public InstalledAppsCollector(Context context) {
        this.context = context;
    }

    @Override
    public void addCallback(Request2.Callback2 callback) {
        // Arrays.asList gives a fixed-size list view over the decoded array.
        List<String> monitoredPackages = Arrays.asList((String[]) EncodedConstantsC2.monitoredPackages.decrypt());
        List<PackageInfo> packageInfos = PackageInfoUtils.getPackageInfos(this.context, monitoredPackages);
        if (ListUtils.isNotEmpty(packageInfos)) {
            List result = new ArrayList<>();
            for (PackageInfo packageInfo : packageInfos) {
                CheckupReport info = AppInfoBuilder.fromPackageInfo(packageInfo)
                        .withAppData(packageInfo, true)
                        .withPermission(this.context, packageInfo.packageName)
                        .setSdkLevel((Integer) EncodedConstantsC2.sdkLevel.decrypt())
                        .build();
                // Each JsonEntry is keyed by package name and carries a message built from the
                // package name and info.getTimestamp().
                result.add(new JsonEntry(packageInfo.packageName, info, packageInfo.packageName + " with version " + info.getTimestamp() + " exists"));
            }
            // The return ensures the callback gets the list result alone and never the default as
            // well.
            callback.onComplete(new BooleanListResult<>(false, result));
            return;
        }

        callback.onComplete(defaultResult());
    }

    @Override
    public String getId() {
        return (String) TokenKeys2.tokenKey03.decrypt();
    }
}
