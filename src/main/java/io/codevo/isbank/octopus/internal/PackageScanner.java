package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PackageScanner {
    /**
     * Returns null when the signature hash is empty, so callers must expect null.
     */
    protected EmptyComponent createAppInfo(Context ws, PackageRecord wrapper) {
        PackageInfo packageInfo = wrapper.getPackageInfo();
        String signatureHash = PackageUtils.getSignatureHash(ws, packageInfo.packageName);
        if (StringUtils.isEmpty(signatureHash)) {
            return null;
        }
        String initiatingPackageName = null;
        String installingPackageName = null;
        String originatingPackageName = null;
        EmptyComponent inVar = new EmptyComponent();
        inVar.setSignatureHash(signatureHash);
        inVar.setPackageName(packageInfo.packageName);
        inVar.setFirstInstallTime(packageInfo.firstInstallTime);
        inVar.setLastUpdateTime(packageInfo.lastUpdateTime);
        inVar.setAppLabel(PackageUtils.getAppLabel(ws, packageInfo.applicationInfo));
        inVar.setApkLength(PackageDigestCache.getApkLength(packageInfo.applicationInfo));
        inVar.setLaunchIntentMissing(ws.getPackageManager().getLaunchIntentForPackage(packageInfo.packageName) == null);
        // InstallSourceInfo exists only from API 30. Below that level, or when the lookup throws,
        // all three installer names stay null.
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            try {
                InstallSourceInfo installSourceInfo = ws.getPackageManager().getInstallSourceInfo(packageInfo.packageName);
                initiatingPackageName = installSourceInfo.getInitiatingPackageName();
                installingPackageName = installSourceInfo.getInstallingPackageName();
                originatingPackageName = installSourceInfo.getOriginatingPackageName();
            } catch (Exception ex) {
                // nothing
            }
        }
        inVar.setInitiatingPackage(initiatingPackageName);
        inVar.setInstallingPackage(installingPackageName);
        inVar.setOriginatingPackage(originatingPackageName);
        return inVar;
    }

    /**
     * Installer and label come from PackageUtils. The last PackageRecord argument is always null
     * here.
     */
    protected PackageRecord wrapPackage(Context context, PackageInfo packageInfo) {
        String installerPackage = PackageUtils.getInstallerPackage(context, packageInfo.packageName);
        String appLabel = PackageUtils.getAppLabel(context, packageInfo.applicationInfo);
        return new PackageRecord(packageInfo, installerPackage, appLabel, null);
    }

    /**
     * Scans all installed applications in order and returns null when no entry has packageName.
     */
    public String findSourceDir(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        List<ApplicationInfo> applicationInfos = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo applicationInfo : applicationInfos) {
            if (applicationInfo.packageName.equals(packageName)) {
                return applicationInfo.publicSourceDir;
            }
        }
        return null;
    }

    public List getInstalledApps(Context context2) {
        List returnVal = new ArrayList<>();
        int flags;
        // Signing certificates are requested only from Android P onward, where that flag exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            flags = PackageManager.GET_META_DATA | PackageManager.GET_SIGNING_CERTIFICATES;
        } else {
            flags = PackageManager.GET_META_DATA;
        }
        List<PackageInfo> packages = context2.getPackageManager().getInstalledPackages(flags);
        // The push service receives the full list, system apps included, before filtering.
        GlobalPushServiceHolder.getInstance().getEventBus().post(new PackageInfoList(packages));
        for (PackageInfo info : packages) {
            ApplicationInfo applicationInfo = info.applicationInfo;
            if (!isSystemApp(applicationInfo)) {
                PackageRecord wireRecord = wrapPackage(context2, info);
                EmptyComponent appInfo = createAppInfo(context2, wireRecord);
                // Entries may be null where createAppInfo found no signature hash.
                returnVal.add(appInfo);
            }
        }
        return returnVal;
    }

    /**
     * Updated system apps count as system. A null ApplicationInfo counts as non-system.
     */
    protected boolean isSystemApp(ApplicationInfo packageInfo) {
        if (packageInfo == null) {
            return false;
        }
        return ((packageInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0);
    }

    public List getInstalledPackageNames(Context context) {
        List packageNames = new LinkedList<>();
        // Flags 0 request only basic package info.
        List installedPackages = context.getPackageManager().getInstalledPackages(0);
        // When the list is empty the push service is not notified, unlike in getInstalledApps.
        if (CollectionUtils.isEmptyCollection(installedPackages)) {
            return packageNames;
        }
        GlobalPushServiceHolder.getInstance().getEventBus().post(new PackageInfoList(installedPackages));
        for (Object packageInfoObject : installedPackages) {
            PackageInfo packageInfo = (PackageInfo) packageInfoObject;
            if (!isSystemApp(packageInfo.applicationInfo)) {
                String packageName = packageInfo.packageName;
                packageNames.add(packageName);
            }
        }
        return packageNames;
    }
}
