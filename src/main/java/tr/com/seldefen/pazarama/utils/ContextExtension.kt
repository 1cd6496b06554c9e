/*
 * Reads the app's own version name from the package manager, returning "1.0" if the package is not
 * found or the name is null.
 */
package tr.com.seldefen.pazarama.utils

import android.content.Context
import android.content.pm.PackageManager

fun Context.getVersionName(): String {
    var version = "1.0"
    try {
        val pInfo = this.packageManager.getPackageInfo(this.packageName, 0)
        version = pInfo.versionName ?: version
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return version
}
