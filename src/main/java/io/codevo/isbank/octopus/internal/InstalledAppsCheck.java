/*
 * Scans every installed package and picks out each one that PackageUtils judges sideloaded and
 * that requests either of two decrypted permission names. For each such package it builds an app
 * report with digest, label, hash, install time and installer, wrapped in a CheckEntry keyed by
 * the package name. Any findings go to the callback as a BooleanListResult flagged false; no
 * findings yield the inherited default result. The work runs synchronously and calls onComplete
 * once.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

@ModuleAnnotations.ServiceMarker
@ModuleAnnotations.ModuleDependencies({
        PackageNameEntry.class
})
@ModuleAnnotations.FeatureMarker
public class InstalledAppsCheck extends BaseRequest2<CheckResult> {

    private final Context context;
    private final AppComponents host;

    public InstalledAppsCheck(Context context, AppComponents host) {
        this.context = context;
        this.host = host;
    }

    @Override
    public void addCallback(Request2.Callback2 callback) {
        final PackageManager pm = context.getPackageManager();
        // GET_SIGNING_CERTIFICATES exists only from API 28, so older releases request permissions
        // alone. GET_PERMISSIONS is what fills requestedPermissions for the scan below.
        var flag  = (Build.VERSION.SDK_INT >= 28) ? PackageManager.GET_SIGNING_CERTIFICATES : 0;
        final List<PackageInfo> packages = pm.getInstalledPackages(flag | PackageManager.GET_PERMISSIONS);
        List<CheckEntry<?>> reports = new ArrayList<>();
        for (PackageInfo packageInfo : packages) {
            if (PackageUtils.isSideloaded(packageInfo.packageName, context)) {
                boolean accessibility = false;
                String[] permissions = packageInfo.requestedPermissions;
                // requestedPermissions is null for a package that requests none, so such a package
                // can never match.
                if (permissions != null) {
                    for (String perm : permissions) {
                        if (perm.equals((String) PermissionKeys.keyA.decrypt())
                                || perm.equals((String) PermissionKeys.keyB.decrypt())) {
                            accessibility = true;
                            // One match is enough, so the rest of the permission list is skipped.
                            break;
                        }
                    }
                }
                if (accessibility) {
                    final var report = AppInfoBuilder.fromPackageInfo(packageInfo)
                            .withAppData(packageInfo, false)
                            .setSignature(PackageDigestCache.getPackageDigest(packageInfo))
                            .withAppLabel(context)
                            .setVersionName(SignatureHasher.getSignatureHash(packageInfo))
                            .setFirstInstallTime(packageInfo.firstInstallTime)
                            .setInstaller(PackageUtils.getInstallerPackage(context, packageInfo.packageName))
                            .build();
                    reports.add(new CheckEntry<>(packageInfo.packageName, report, packageInfo.packageName));
                }
            }
        }
        if (ListUtils.isNotEmpty(reports)) {
            callback.onComplete(new BooleanListResult<>(false, reports));
        } else {
            callback.onComplete(defaultResult());
        }
    }

    @Override
    public String getId() {
        return (String) TokenKeys2.tokenKey06.decrypt();
    }
}
