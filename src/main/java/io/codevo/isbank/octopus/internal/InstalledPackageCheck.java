/*
 * Reports details about the package names held in the SDK's device-info cache. It takes the
 * LocalCache from the OctopusCore singleton, resolves the stored names to PackageInfo objects, and
 * builds a CheckupReport for each one. Each report covers app data, signature digest, permissions,
 * label and installer. The callback receives one answer: either a list result flagged false, or
 * the default result when no package was resolved.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

import io.codevo.isbank.octopus.Octopus;
import io.codevo.isbank.octopus.OctopusCore;

import java.util.ArrayList;
import java.util.List;

public class InstalledPackageCheck extends BaseRequest2<CheckupReport> {

    private final Context context;

    public InstalledPackageCheck(Context context) {
        this.context = context;
    }

    @Override
    public void addCallback(Request2.Callback2 callback) {
        // Casts the singleton to OctopusCore; any other Octopus implementation fails here with a
        // ClassCastException.
        LocalCache deviceInfo = ((OctopusCore) Octopus.getInstance()).getDeviceInfo();

        List packageNames = deviceInfo.loadPackages();
        List packageInfos = PackageInfoUtils.getPackageInfos(context, packageNames);

        if (CollectionUtils.isEmptyCollection(packageInfos)) {
            // there is no installed packages
            callback.onComplete(defaultResult());
        } else {
            List result = new ArrayList();

            // analyze each package
            for (PackageInfo info : (List<PackageInfo>) packageInfos) {

                CheckupReport checkItem = AppInfoBuilder.fromPackageInfo(info)
                        .withAppData(info, false)
                        .setSignature(PackageDigestCache.getPackageDigest(info))
                        .withPermission(context, info.packageName)
                        .withAppLabel(context)
                        .checkInstaller(context)
                        .build();

                // The message embeds getTimestamp after "with version", for example
                // "com.example.app with version 12 exists".
                result.add(new CheckEntry(info.packageName, checkItem, info.packageName + " with version " + checkItem.getTimestamp() + " exists"));
            }

            // packageInfos was non-empty, so the loop added at least one entry; the else branch
            // only takes effect if the loop stops adding entries.
            if (ListUtils.isNotEmpty(result)) {
                callback.onComplete(new BooleanListResult<>(false, result));
            } else {
                callback.onComplete(defaultResult());
            }
        }
    }

    @Override
    public String getId() {
        return (String) TokenKeys2.tokenKey05.decrypt();
    }
}
