/*
 * Scheduled check that decrypts a String array of package names from ApiKeys2 and asks
 * PackageInfoUtils for the matching PackageInfo entries. Each entry found becomes a JsonEntry
 * keyed by package name, carrying a CheckupReport built from that PackageInfo. If any are found, a
 * ListResult2 with false is delivered; otherwise the provider's default result is.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@ModuleAnnotations.ModuleDependencies(PackageNameEntry.class)
@ModuleAnnotations.IntervalSchedule(interval = 1, timeUnit = TimeUnit.MINUTES)
public class InstalledPackagesCheck3 extends BaseResultProvider<CheckupReport> {

    private final Context context;

    public InstalledPackagesCheck3(Context context) {
        this.context = context;
    }

    @Override
    public void addCallback(Request2.Callback2 callback) {
        List<String> packageNames = Arrays.asList((String[]) ApiKeys2.encryptedKeyH.decrypt());
        List<PackageInfo> infos = PackageInfoUtils.getPackageInfos(this.context, packageNames);
        if (ListUtils.isNotEmpty(infos)) {
            List<JsonEntry> entryList = new ArrayList<>();
            for (PackageInfo info : infos) {
                CheckupReport report = AppInfoBuilder.fromPackageInfo(info).build();
                // The description puts report.getTimestamp() after the words "with version", for
                // example "pkg with version 12 exists".
                JsonEntry entry = new JsonEntry(info.packageName, report,
                        info.packageName + " with version " + report.getTimestamp() + " exists");
                entryList.add(entry);
            }
            callback.onComplete(new ListResult2<>(false, entryList));
            // Returning here stops the default result from also being sent, so the callback
            // completes only once per call.
            return;
        }
        callback.onComplete(createDefault());
    }

    @Override
    public String getId() {
        return (String) EncodedKeysD.idKey.decrypt();
    }
}
