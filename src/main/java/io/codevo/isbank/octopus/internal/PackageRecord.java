package io.codevo.isbank.octopus.internal;

import android.content.pm.PackageInfo;

/**
 * An installed package as the risky-app rules see it: its PackageInfo, installer, label and the
 * Base64 of its manifest (null when not read).
 */
public class PackageRecord {

    private final PackageInfo packageInfo;
    private final String installerPackage;
    private final String appLabel;
    private final String manifest;

    public PackageRecord(PackageInfo packageInfo, String installerPackage, String appLabel, String manifest) {
        this.packageInfo = packageInfo;
        this.installerPackage = installerPackage;
        this.appLabel = appLabel;
        this.manifest = manifest;
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public String getPackageName() {
        return packageInfo.packageName;
    }

    public String getInstallerPackage() {
        return installerPackage;
    }

    public String getAppLabel() {
        return appLabel;
    }
}
