package com.mirabex.hub.util

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/** The host app's version name, or "" when the package manager does not know it. */
fun Context.appVersionName(): String = try {
    packageManager.getPackageInfo(packageName, 0).versionName ?: ""
} catch (e: Exception) {
    ""
}

/** The host app's version code, or 0 when the package manager does not know it. */
fun Context.appVersionCode(): Long = try {
    PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))
} catch (e: Exception) {
    0L
}
