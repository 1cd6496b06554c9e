package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs every minute and needs PackageNameEntry data before it can run.
 */
@ModuleAnnotations.ModuleDependencies(value = {PackageNameEntry.class})
@ModuleAnnotations.IntervalSchedule(interval = 1, timeUnit = TimeUnit.MINUTES)
public class InstalledPackageCheck2 extends SecurityCheck<CheckupReport> {

    private final Context context;
    private final DataSource2<List<CheckupReport>> packageSource;

    public InstalledPackageCheck2(Context context, DataSource2<List<CheckupReport>> packageSource) {
        this.context = context;
        this.packageSource = packageSource;
    }

    // Fails with one entry for each listed package that is installed. Passes when the source list
    // is empty or none are found. For package p with timestamp 5 the message reads "p with version
    // 5 exists". The version slot shows getTimestamp().
    @Override
    public void addCallback(Request2.Callback2 callback) {
        List<CheckupReport> appInfoList = packageSource.getData();

        if (ListUtils.isNotEmpty(appInfoList)) {
            List<String> packageNames = new ArrayList<>();

            for (CheckupReport result : appInfoList) {
                packageNames.add(result.getAppId());
            }

            List<PackageInfo> packageInfo = PackageInfoUtils.getPackageInfos(context, packageNames);

            if (ListUtils.isNotEmpty(packageInfo)) {
                List<CheckEntry> list = new ArrayList<>();

                for (PackageInfo info : packageInfo) {
                    CheckupReport appInfo = AppInfoBuilder
                            .fromPackageInfo(info).build();
                    CheckEntry entry = new CheckEntry(info.packageName,
                            appInfo, info.packageName + " with version " + appInfo.getTimestamp()+" exists");
                    list.add(entry);
                }

                callback.onComplete(new CheckOutcomeList<>(false, list));
                return;
            }
        }

        callback.onComplete(newSuccessResult());
    }

    @Override
    public String getId() {
        return (String) ApiKeys7.keyTwo.decrypt();
    }
}
