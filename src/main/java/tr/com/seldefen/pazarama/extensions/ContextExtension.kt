/*
 * Gathers Context helpers that resolve theme attributes, turn drawables into bitmaps, check which
 * store installed the app, open other apps and URLs with fallbacks, copy to the clipboard, and
 * read version, screen-size and picture-in-picture facts. The helpers are independent and keep no
 * state. openUrl, openUrlWithChrome and openUrlForZip record the launch failures they catch to
 * Crashlytics instead of throwing, and checkInstallerAndNotify records an unrecognized installer
 * as a non-fatal exception. The Fragment variants at the end delegate to their attached context.
 */
package tr.com.seldefen.pazarama.extensions

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import tr.com.seldefen.pazarama.utils.PzContextManager
import tr.com.seldefen.pazarama.utils.logD
import tr.com.seldefen.pazarama.utils.recordCrashlyticsException
import tr.com.seldefen.pazarama.utils.setCrashlyticsKey

/**
 * resolveAttribute is called with resolveRefs true, so a chain of references is followed to the
 * final value and data holds the packed color. If the theme lacks the attribute, data keeps its
 * default of 0.
 */
@ColorInt
fun Context.colorFromAttr(@AttrRes attrColor: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attrColor, typedValue, true)
    return typedValue.data
}

/**
 * Uses the same lookup but returns the resource id the attribute ended at. The id stays 0 when the
 * theme lacks the attribute.
 */
@ColorRes
fun Context.colorResFromAttr(@AttrRes attrColor: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attrColor, typedValue, true)
    return typedValue.resourceId
}

fun Context.str(@StringRes resId: Int): String = getString(resId)

/**
 * The drawable comes from PzContextManager, not from this context's resources. A BitmapDrawable
 * hands back its own bitmap. Any other drawable is drawn once into a new ARGB_8888 bitmap at its
 * intrinsic size, so a drawable reporting 48x48 becomes a 48x48 bitmap.
 */
fun Context.bitmap(@DrawableRes resId: Int): Bitmap {
    val drawable: Drawable = PzContextManager.getDrawable(resId)
    if (drawable is BitmapDrawable) {
        return drawable.bitmap
    }

    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = android.graphics.Canvas(bitmap)
    // The bounds must cover the whole canvas, otherwise the drawable draws at its previous bounds
    // and the bitmap can stay blank.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

/**
 * API 30 and up reads the install source info, and older versions use the older PackageManager
 * call. Both paths log the result and yield null when no installer is recorded.
 */
fun Context.getInstallerPackageName(): String? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val installer = packageManager.getInstallSourceInfo(packageName)
        installer.installingPackageName.also { packageName ->
            logD("Installer Package: $packageName", "installer")
        }
    } else {
        packageManager.getInstallerPackageName(packageName).also { packageName ->
            logD("Installer Package: $packageName", "installer")
        }
    }
}

/**
 * Returns true when the installer is null or is not one of the three listed packages. In that case
 * it also records a non-fatal exception whose message is the installer name or "null installer".
 * For example, "com.android.vending" gives false and records nothing, while null gives true.
 */
fun Context.checkInstallerAndNotify(): Boolean {
    val installer = getInstallerPackageName() // yukarıdaki fonksiyon

    val validInstallers = listOf(
        "com.android.vending",         // Google Play
        "com.huawei.appmarket",        // Huawei
        "com.xiaomi.mipicks"           // Xiaomi
    )

    if (installer == null || validInstallers.none { it == installer }) {
        val exception = try {
            Exception(installer ?: "null installer")
        } catch (e: Exception) {
            e
        }
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    // Repeats the test above, so the returned value matches whether an exception was recorded.
    return installer == null || validInstallers.none { it == installer }
}


/**
 * Judged only from the current width in dp: 411dp gives false and 673dp gives true, so any wide
 * window counts.
 */
fun Context.isFoldOpen(): Boolean {
    return resources.configuration.screenWidthDp >= 600
}

fun Context.openAnotherApp(packageName: String, intentData: Uri? = null) {
    try {
        if (intentData != null) {
            val url = intentData.toString().normalizeUrl()
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                // NEW_TASK lets the activity start from a non-Activity context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val viewIntent = Intent(Intent.ACTION_VIEW, uri).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(viewIntent)
            }

            return
        }

        // This is null when the package is not installed or not visible to this app.
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)?.apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        if (launchIntent != null) {
            startActivity(launchIntent)
        } else {
            val marketIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName")
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(marketIntent)
        }
    } catch (e: java.lang.Exception) {
        val playStoreIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(playStoreIntent)
    }
}

@SuppressLint("QueryPermissionsNeeded")
fun Context.openUrl(url: String?) {
    if (!url.isNotNullOrBlank()) return

    val uri = Uri.parse(url!!)
    val fixedUri = if (url.startsWith("http://") || url.startsWith("https://")) uri else Uri.parse("https://$url")

    val intent = Intent(Intent.ACTION_VIEW, fixedUri).apply {
        addCategory(Intent.CATEGORY_BROWSABLE)
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }

    try {
        // All handlers are listed, and the first whose package name does not end with one of the
        // three given names is pinned on the intent. If none remains, nothing starts and nothing
        // is recorded.
        val activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL)
        val filteredActivity = activities.firstOrNull { activity ->
            !activity.activityInfo.packageName.endsWith("tr.com.seldefen.pazarama") &&
                    !activity.activityInfo.packageName.endsWith("com.mirabex.parakod") &&
                    !activity.activityInfo.packageName.endsWith("com.togg.toggmobile")
        }

        filteredActivity?.let {
            intent.setPackage(it.activityInfo.packageName)
        }

        filteredActivity?.let {
            startActivity(intent)
        }

    } catch (e: Exception) {
        // Any failure while querying or starting is recorded as a non-fatal exception with the URL
        // attached.
        FirebaseCrashlytics.getInstance().recordException(e.toFirebaseNonFatalException("Url Load Failed", mapOf("url" to url)))
    }
}

/**
 * The intent is pinned to package com.android.chrome. If no activity there takes it, the
 * ActivityNotFoundException is logged and recorded with the URL as a key, and no other app is
 * tried. A blank URL exits the whole function through the return inside let.
 */
@SuppressLint("QueryPermissionsNeeded")
fun Context.openUrlWithChrome(url: String?) {
    url?.let {
        val validUrl = if (it.isNotNullOrBlank()) it else return
        val uri = Uri.parse(validUrl)
        val fixedUri = if (validUrl != null && !validUrl.startsWith("http://") && !validUrl.startsWith("https://")) {
            Uri.parse("https://$validUrl")
        } else {
            uri
        }

        val intent = Intent(Intent.ACTION_VIEW, fixedUri).apply {
            setPackage("com.android.chrome")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        try {
            startActivity(intent)
        } catch (chromeNotFound: ActivityNotFoundException) {
            logD("ActivityNotFoundException: ${chromeNotFound.message}", "ContextExtension.kt")
            setCrashlyticsKey("open_url_with_chrome", it)
            recordCrashlyticsException(chromeNotFound)
        }
    }
}

/**
 * Any package that getPackageInfo cannot find, including one hidden by package-visibility rules,
 * is reported as not installed.
 */
fun Context.isAppInstalled(appPackageName: String): Boolean {
    return try {
        packageManager.getPackageInfo(appPackageName, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * Applies the same scheme fix as openUrl, but the intent has no browsable category and no package
 * filter, so any matching handler may take it. Failures are logged and recorded with the URL as a
 * key.
 */
@SuppressLint("QueryPermissionsNeeded")
fun Context.openUrlForZip(url: String?) {
    if (url.isNotNullOrBlank()) {
        val uri = Uri.parse(url!!)
        val fixedUri = if (url.startsWith("http://") || url.startsWith("https://")) uri else Uri.parse("https://$url")

        val intent = Intent(Intent.ACTION_VIEW, fixedUri)

        try {
            startActivity(intent)
        } catch (e: Exception) {
            logD(e.message.orEmpty(), "ContextExtension.kt")
            setCrashlyticsKey("open_url_with_zip", url)
            recordCrashlyticsException(e)
        }
    }
}

/**
 * Replaces the current primary clip. The label describes the clip and is not part of the copied
 * text.
 */
fun Context.copyToClipBoard(label: String, text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(label, text)
    clipboard.setPrimaryClip(clip)
}

/**
 * Falls back to "1.0" both when the version name is null and when the lookup throws.
 */
fun Context.versionName(): String {
    return try {
        packageManager.getPackageInfo(packageName, 0).versionName ?: "1.0"
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        "1.0"
    }
}

/**
 * Compares raw pixel width, not dp. With the default of 840, a 720px-wide display gives true and a
 * 1080px one gives false, and an equal width counts as small.
 */
fun Context.isSmallScreen(screenWidthThreshold: Int = 840): Boolean =
    this.resources.displayMetrics.widthPixels.compareTo(other = screenWidthThreshold) <= 0

/**
 * Reports whether the picture-in-picture app op is currently allowed for this app's uid. Below API
 * 26 it is always false, and a null AppOpsManager also makes the comparison false.
 */
fun Context.isPictureInPictureSupported(): Boolean {
    val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // From API 29 the unsafe variant is used, and both variants return the mode without
        // throwing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOps?.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                android.os.Process.myUid(),
                packageName
            ) == AppOpsManager.MODE_ALLOWED
        } else {
            appOps?.checkOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                android.os.Process.myUid(),
                packageName
            ) == AppOpsManager.MODE_ALLOWED
        }
    } else {
        false
    }
}

/**
 * requireContext throws IllegalStateException when the fragment is not attached.
 */
@ColorInt
fun Fragment.colorFromAttr(@AttrRes attrColor: Int): Int {
    return requireContext().colorFromAttr(attrColor)
}

@ColorRes
fun Fragment.colorResFromAttr(@AttrRes attrColor: Int): Int {
    return requireContext().colorResFromAttr(attrColor)
}
