/*
 * Gathers installed-package details into DeviceReport2 objects for a list of package names. Each
 * name is looked up through PackageManager into a PackageRecord, and buildPackageInfo turns that
 * record into a report. Permissions, icon and APK hash are added only when the option map asks for
 * them. collectPackages turns on all three options, while collectPackagesWithOptions uses the
 * caller's map. A package that throws at any step is dropped from the result, and the loop goes
 * on.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class PackageInfoCollector {

    private final Context context;

    private PackageInfoCollector(Context context) {
        this.context = context;
    }

    /**
     * Returns null for a null context; otherwise it keeps the application context, so the
     * collector never holds a short-lived context such as an activity.
     */
    public static PackageInfoCollector create(Context context) {
        if (context==null) {
            return null;
        }
        return new PackageInfoCollector(context.getApplicationContext());
    }

    /**
     * Builds one DeviceReport2. An option is applied only when its map value equals Boolean.TRUE; a
     * missing key means skip.
     */
    private DeviceReport2 buildPackageInfo(Context context, PackageRecord packageRecord, Map collectMap) {

        PackageInfo packageInfo = packageRecord.getPackageInfo();

        // Signing data from PackageUtils; when it is null, no ScoreRecord is attached to the
        // report.
        PackageSigningInfo packageSigningInfo = PackageUtils.findAccessibilityService(context, packageInfo.packageName);

        DeviceReport2 deviceReport = new DeviceReport2();
        deviceReport.setDeviceId(packageInfo.packageName);
        deviceReport.setTimestamp(packageInfo.firstInstallTime);
        deviceReport.setUptime(packageInfo.lastUpdateTime);
        deviceReport.setNetworkType(packageInfo.sharedUserId);
        deviceReport.setProcesses(PackageUtils.getCertificateInfos(packageInfo));
        deviceReport.setDeviceName(packageRecord.getAppLabel());
        deviceReport.setTimezone(packageRecord.getInstallerPackage());

        // applicationInfo may be null, and then the signed-APK flag is left unset; isSignedApk
        // reads the APK at sourceDir and returns false on any failure.
        if (packageInfo.applicationInfo != null) {
            deviceReport.setRooted(SignedFileVerifier.isSignedApk(packageInfo.applicationInfo.sourceDir));
        }

        if (Boolean.TRUE.equals(collectMap.get("includePermissions"))) {
            // requestedPermissions is null when the package declares none or when GET_PERMISSIONS
            // was not in the lookup flags, so no list is set in that case.
            if (packageInfo.requestedPermissions != null) {
                deviceReport.setInstalledApps(Arrays.asList(packageInfo.requestedPermissions));
            }
        }

        // This replaces the label set above from packageRecord.getAppLabel(), so the report keeps
        // the label computed here from applicationInfo.
        deviceReport.setDeviceName(PackageUtils.getAppLabel(context, packageInfo.applicationInfo));

        if (Boolean.TRUE.equals(collectMap.get("includeAppIcon"))) {
            deviceReport.setAppVersion(PackageUtils.getIconBase64(context, packageInfo.packageName));
        }

        if (Boolean.TRUE.equals(collectMap.get("includeApkHash"))) {
            deviceReport.setLocale(PackageDigestCache.getPackageDigest(packageInfo));
        }

        if (packageSigningInfo != null) {
            ScoreRecord keyRecord = new ScoreRecord();
            keyRecord.setFourth(packageSigningInfo.getFourth());
            keyRecord.setThird(packageSigningInfo.getThird());
            keyRecord.setSecond(packageSigningInfo.getSecond());
            keyRecord.setFirst(packageSigningInfo.getFirst());
            deviceReport.setLocation(keyRecord);
        }

        return deviceReport;

    }

    /**
     * Looks up one package with the given flags and bundles it with its installer package, its
     * label and the Base64 manifest read from publicSourceDir. Only NameNotFoundException is
     * caught, which gives null; any other exception reaches the caller.
     */
    public PackageRecord getPackageRecord(String packageName, int flags) {

        PackageInfo packageInfo = null;

        try {
            PackageManager packageManager = context.getPackageManager();
            packageInfo = packageManager.getPackageInfo(packageName, flags);
            String installerPackage = PackageUtils.getInstallerPackage(context, packageName);
            String appLabel = PackageUtils.getAppLabel(context, packageInfo.applicationInfo);
            String source = PackageUtils.readManifestBase64(context, packageInfo.applicationInfo.publicSourceDir);
            PackageRecord packageRecord = new PackageRecord(packageInfo, installerPackage, appLabel, source);
            return packageRecord;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return null;
    }

    public List collectPackages(List packageNames) {

        List packages = new LinkedList<>();
        int flags;

        // GET_SIGNING_CERTIFICATES exists from API 28 (P), so it is added only there;
        // GET_SIGNATURES is requested on every level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            flags = PackageManager.GET_PERMISSIONS |
                    PackageManager.GET_SIGNING_CERTIFICATES |
                    PackageManager.GET_SIGNATURES;
        } else {
            flags = PackageManager.GET_PERMISSIONS |
                    PackageManager.GET_SIGNATURES;
        }

        // Fixed options: all three extras are collected for every package.
        Map<String, Boolean> options = new HashMap<String, Boolean>() {{
            put("includeAppIcon", true);
            put("includePermissions", true);
            put("includeApkHash", true);
        }};

        for (String pkName : (List<String>) packageNames) {
            try {
                // A missing package gives a null record, and the exception this causes inside
                // buildPackageInfo is swallowed below, so that package is skipped.
                PackageRecord packageRecord = getPackageRecord(pkName, flags);
                DeviceReport2 packageRecord1 = buildPackageInfo(context, packageRecord, options);
                packages.add(packageRecord1);
            } catch (Throwable e) {
            }
        }
        return packages;
    }

    public List collectPackagesWithOptions(List packageNames, Map collectDataMap) {

        List packages = new LinkedList<>();
        int flags;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            flags = PackageManager.GET_SIGNING_CERTIFICATES |
                    PackageManager.GET_SIGNATURES;
        } else {
            flags = PackageManager.GET_SIGNATURES;
        }

        // The PackageManager flags include permissions only when the caller wants them, matching
        // the same check buildPackageInfo makes when it fills the report.
        if (Boolean.TRUE.equals(collectDataMap.get("includePermissions"))) {
            flags |= PackageManager.GET_PERMISSIONS;
        }

        // The result keeps the order of packageNames, minus the names that threw.
        for (String pkName : (List<String>) packageNames) {
            try {
                PackageRecord packageRecord = getPackageRecord(pkName, flags);
                DeviceReport2 packageRecord1 = buildPackageInfo(context, packageRecord, collectDataMap);
                packages.add(packageRecord1);
            } catch (Throwable e) {
            }
        }
        return packages;
    }

}
