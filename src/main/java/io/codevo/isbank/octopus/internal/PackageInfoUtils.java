/*
 * Static helpers around PackageManager: version codes, package info with signing data, app labels,
 * and installer lookup. Methods that look up a package return null rather than throwing when it is
 * not installed, so callers must handle null. API-level branches pick the newer platform call
 * where it exists.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class PackageInfoUtils {
    public static long getVersionCode(PackageInfo info) {
        // From API 28 the long version code is used; earlier releases widen the int versionCode to
        // long.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : (long) info.versionCode;
    }

    public static PackageInfo getCurrentPackageInfo(Context context) {
        return getPackageInfo3(context, context.getPackageName());
    }

    /**
     * On API 28 and later, signing certificates are requested; earlier releases fall back to the
     * older signatures flag. Metadata is requested in both cases.
     */
    public static PackageInfo getPackageInfo3(Context context, String packageName) {
        try {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA | PackageManager.GET_SIGNING_CERTIFICATES)
                    : context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA | PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException nnfe) {
            return null;
        }
    }

    public static String getAppLabel(Context context, ApplicationInfo ai) {
        if (context == null || ai == null) {
            return null;
        }

        CharSequence appLabel = context.getPackageManager().getApplicationLabel(ai);
        // A null label becomes the "#ERR#" marker, while null inputs give null, so callers can
        // tell the two cases apart.
        return appLabel == null ? "#ERR#" : appLabel.toString();
    }

    /**
     * Names whose lookup returns null are dropped silently, so the result can be shorter than the
     * input while keeping input order.
     */
    public static List getPackageInfos(Context context, Collection packageNames) {
        List packageInfos = new LinkedList();

        for (String packageName : (Collection<String>) packageNames) {
            PackageInfo pi = getPackageInfo3(context, packageName);
            if (pi != null) {
                packageInfos.add(pi);
            }
        }

        return packageInfos;
    }

    /**
     * Three-valued result: null for null inputs or an installer the store mapping does not
     * recognise, true for the NULL and UNKNOWN stores, and false for any other store.
     */
    public static Boolean isInstallerUnknown(Context context, String packageName) {
        if (context == null || packageName == null) {
            return null;
        }

        String installerPackageName = getInstallerPackage(context, packageName);
        StoreInfo.InstallerStore installerStore = StoreInfo.InstallerStore.fromPackageName(installerPackageName);

        if (installerStore == null) {
            return null;
        }

        switch (installerStore) {
            case NULL:
            case UNKNOWN:
                return true;
        }

        return false;
    }

    public static String getInstallerPackage(Context context, String packageName) {
        // From API 30 the installer comes from install-source info, and a missing package yields
        // null. Earlier releases use the older per-package installer query, which has no catch
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                return context.getPackageManager().getInstallSourceInfo(packageName).getInstallingPackageName();
            } catch (PackageManager.NameNotFoundException nnfe) {
                return null;
            }
        }
        return context.getPackageManager().getInstallerPackageName(packageName);
    }
}
