package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Collects package details step by step into a CheckResult. Any field that no call sets is passed
 * to the result as null.
 */
public class AppInfoBuilder {
    private final String packageName;
    private final PackageInfo packageInfo;
    private String versionName;
    private Long versionCode;
    private Long firstInstallTime;
    private Long lastUpdateTime;
    private Integer sdkLevel;
    private String signature;
    private Long dataSize;
    private Boolean debuggable;
    private Boolean grantedPermission;
    private Boolean enabled;
    private Boolean updatable;
    private String appLabel;
    private Boolean installed;
    private String installer;
    private PackageSigningInfo provider;

    /**
     * The version and install-time fields are filled only when packageInfo is present. Without it
     * they stay null.
     */
    private AppInfoBuilder(String packageName, PackageInfo packageInfo) {
        this.packageName = packageName;
        this.packageInfo = packageInfo;
        if (packageInfo != null) {
            setVersionName(SignatureHasher.getSignatureHash(packageInfo));
            setVersionCode(PackageInfoUtils.getVersionCode(packageInfo));
            setFirstInstallTime(packageInfo.firstInstallTime);
            setLastUpdateTime(packageInfo.lastUpdateTime);
        }
    }

    public static AppInfoBuilder forPackage(Context context, String packageName) {
        // A blank name becomes "" before the lookup, so the lookup never receives null.
        return fromPackageInfo(PackageInfoUtils.getPackageInfo3(context, StringUtils.isEmpty(packageName) ? "" : packageName));
    }

    public static AppInfoBuilder fromPackageInfo(PackageInfo packageInfo) {
        // A missing package still yields a builder, with an empty name and no PackageInfo, so the
        // other calls and build() can run.
        if (packageInfo == null) {
            return new AppInfoBuilder("", null);
        }
        String str = packageInfo.packageName;
        return new AppInfoBuilder(str, packageInfo);
    }

    public AppInfoBuilder attachProvider(Context context) {
        // The result may be null. build() then leaves its ScoreRecord null.
        this.provider = PackageUtils.findAccessibilityService(context, this.packageName);
        return this;
    }

    /**
     * Does nothing when the package or its applicationInfo is null. The digest is read only when
     * includeSignature is true. The APK length is always read.
     */
    public AppInfoBuilder withAppData(PackageInfo targetPackageInfo, boolean includeSignature) {
        if (targetPackageInfo != null && targetPackageInfo.applicationInfo != null) {
            if (includeSignature) {
                this.signature = PackageDigestCache.getPackageDigest(targetPackageInfo);
            }
            this.dataSize = PackageDigestCache.getApkLength(targetPackageInfo.applicationInfo);
        }
        return this;
    }

    public AppInfoBuilder setSdkLevel(Integer sdkLevel) {
        this.sdkLevel = sdkLevel;
        return this;
    }

    public AppInfoBuilder setSignature(String signature) {
        this.signature = signature;
        return this;
    }

    /**
     * scoreRecord stays null unless attachProvider found a PackageSigningInfo.
     */
    public CheckupReport build() {
        ScoreRecord scoreRecord = null;
        PackageSigningInfo packageSigningInfo = this.provider;
        if (packageSigningInfo != null) {
            scoreRecord = new ScoreRecord();
            scoreRecord.setFourth(packageSigningInfo.getFourth());
            scoreRecord.setThird(packageSigningInfo.getThird());
            scoreRecord.setSecond(packageSigningInfo.getSecond());
            scoreRecord.setFirst(packageSigningInfo.getFirst());
        }
        return new CheckupReport(this.packageName, this.versionName, this.versionCode, this.firstInstallTime, this.lastUpdateTime, this.sdkLevel, this.signature, this.dataSize, this.debuggable, this.grantedPermission, this.enabled, this.updatable, this.appLabel, this.installed, this.installer, scoreRecord);
    }

    public AppInfoBuilder setVersionCode(Long versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public AppInfoBuilder checkInstaller(Context context) {
        // installed takes this value as is and may be null. The installer package is looked up
        // only when the value is true.
        Boolean isInstallerUnknown = PackageInfoUtils.isInstallerUnknown(context, this.packageName);
        this.installed = isInstallerUnknown;
        if (isInstallerUnknown != null && isInstallerUnknown.booleanValue()) {
            this.installer = PackageInfoUtils.getInstallerPackage(context, this.packageName);
        }
        return this;
    }

    public AppInfoBuilder setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
        return this;
    }

    public AppInfoBuilder setInstaller(String installer) {
        this.installer = installer;
        return this;
    }

    /**
     * Looks the package up again. An unknown package leaves appLabel unchanged.
     */
    public AppInfoBuilder withAppLabel(Context context) {
        PackageInfo packageInfo = PackageInfoUtils.getPackageInfo3(context, this.packageName);
        if (packageInfo == null) {
            return this;
        }
        this.appLabel = PackageInfoUtils.getAppLabel(context, packageInfo.applicationInfo);
        return this;
    }

    /**
     * A blank permission leaves grantedPermission untouched. Otherwise it records whether that
     * accessibility service is enabled.
     */
    public AppInfoBuilder withPermission(Context context, String permission) {
        if (StringUtils.isEmpty(permission)) {
            return this;
        }
        this.grantedPermission = AccessibilityUtils.isServiceEnabled(context, permission);
        return this;
    }

    public AppInfoBuilder setFirstInstallTime(Long firstInstallTime) {
        this.firstInstallTime = firstInstallTime;
        return this;
    }

    public AppInfoBuilder setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }
}
