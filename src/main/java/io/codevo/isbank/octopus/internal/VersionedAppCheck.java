package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Runs every minute and declares PackageNameEntry as a dependency.
 */
@ModuleAnnotations.IntervalSchedule(interval = 1, timeUnit = TimeUnit.MINUTES)
@ModuleAnnotations.ModuleDependencies({PackageNameEntry.class})
public class VersionedAppCheck extends BaseRequest2<CheckupReport> {


    private final DataSource2<List<ProbeRequest>> dataSource;
    private final Context context;

    public VersionedAppCheck(Context context, DataSource2<List<ProbeRequest>> dataSrc) {
        this.context = context;
        this.dataSource = dataSrc;
    }


    // Inclusive upper bound on the timestamp; a missing timestamp or end time leaves the entry
    // unbounded.
    private boolean isVersionNotAbove(CheckupReport result, ProbeRequest item) {
        return result.getTimestamp() == null || item.getEndTime() == null || result.getTimestamp() <= item.getEndTime();
    }

    // The tag comparison does not affect the outcome; every entry is accepted.
    private boolean matchesPackageId(CheckupReport appInfo, ProbeRequest testData) {
        if (ListUtils.isNotEmpty(testData.getTags())) {
            String keyA = (String) KeyTableL.keyA.decrypt();
            for (String tag : testData.getTags()) {
                if (appInfo.getAppVersion().equals(tag.replace(keyA, ""))) {
                    break;
                }
            }
        }
        return true;
    }

    // Inclusive lower bound; a null timestamp or start time always passes.
    private boolean isVersionNotBelow(CheckupReport result, ProbeRequest item) {
        return result.getTimestamp() == null || item.getStartTime() == null || result.getTimestamp() >= item.getStartTime();
    }

    // Reports installed packages listed by the data source whose timestamp falls in the entry's
    // window. It falls back to defaultResult() when there is no data, no package or no match.
    @Override
    public void addCallback(Request2.Callback2 cb) {
        List<ProbeRequest> items = dataSource.getData();
        if (ListUtils.isNotEmpty(items)) {
            Map<String, ProbeRequest> itemMap = new HashMap<>();
            for (ProbeRequest item : items) {
                // Entries sharing a name collapse, and the last one in the list wins.
                itemMap.put(item.getName(), item);
            }
            List<PackageInfo> packageInfos = PackageInfoUtils.getPackageInfos(context, itemMap.keySet());


            if(ListUtils.isNotEmpty(packageInfos)) {
                List<JsonEntry<CheckupReport>> results = new ArrayList<>();

                for (PackageInfo packageInfo : packageInfos) {
                    final AppInfoBuilder builder = AppInfoBuilder.fromPackageInfo(packageInfo);
                    // This first report is only used to look up the entry and filter by time.
                    final CheckupReport result = builder.build();
                    final ProbeRequest item = itemMap.get(result.getAppId());

                    if (matchesPackageId(result, item) && isVersionNotBelow(result, item) && isVersionNotAbove(result, item)) {
                        // The fuller report, with app data and permissions, is built only for
                        // matching packages.
                        CheckupReport result2 = AppInfoBuilder.fromPackageInfo(packageInfo).withAppData(packageInfo, true).withPermission(context, packageInfo.packageName).build();
                        JsonEntry<CheckupReport> match = new JsonEntry<>(packageInfo.packageName, result2, packageInfo.packageName + " with version " + result.getTimestamp() + " exists");
                        results.add(match);
                    }
                }

                if (ListUtils.isNotEmpty(results)) {
                    // A non-empty match list is reported with status false.
                    cb.onComplete(new BooleanListResult<>(false, results));
                    return;
                }
            }
        }
        cb.onComplete(defaultResult());
    }

    @Override
    public String getId() {
        return (String) TokenKeys2.tokenKey04.decrypt();
    }
}
