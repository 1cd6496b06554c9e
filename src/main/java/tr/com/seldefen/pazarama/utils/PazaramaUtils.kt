/*
 * Top-level helpers that the app calls directly: Gson parsing that returns null when parsing
 * fails, screen metrics that are cached in lastMetrics, main-thread dispatch for toasts and
 * delayed blocks, comparison of the app version with the backend version, number formatting,
 * Crashlytics forwarding and asset reading. Each helper that reaches a Context reads
 * PzContextManager.appContext, so PzContextManager.init must run before any of them. The only
 * state they share is lastMetrics: screenSize writes it on each fresh read and returns it while
 * PzDataManager reports picture-in-picture or a running video player.
 */
package tr.com.seldefen.pazarama.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.Toast

import androidx.annotation.StringRes

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import tr.com.seldefen.pazarama.datamanager.PzDataManager

/**
 * Starts as a fresh DisplayMetrics and keeps that value until screenSize reads the display while
 * neither mode is active.
 */
var lastMetrics: DisplayMetrics = DisplayMetrics()

inline fun <reified T> parseJsonFromList(jsonData: String?): List<T>? {
    return try {
        val gson = Gson()
        // Because T is reified, the anonymous TypeToken captures List<T> with its element type, so
        // Gson builds T instances rather than generic maps.
        val listType = object : TypeToken<List<T>>() {}.type
        gson.fromJson(jsonData, listType)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

inline fun <reified T> parseJsonFromObject(jsonData: String?): T? {
    return try {
        val gson = Gson()
        gson.fromJson(jsonData, T::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

inline fun <reified T> genericType(): Type {
    return object : TypeToken<T>() {}.type
}

@Suppress("DEPRECATION")
fun getDeviceAspectRatio(): Float? {
    // Height is divided by width, so a 1080 by 2400 screen gives about 2.22.
    return screenSize().heightPixels.toFloat() / screenSize().widthPixels
}

fun screenSize(): DisplayMetrics {
    return with(PzDataManager) {
        // While either flag is set, no new display query is made and the previously cached metrics
        // are returned.
        if (isInPipMode || isVideoPlayerRunning) {
            lastMetrics
        } else {
            val metrics = DisplayMetrics()
            val windowManager =
                PzContextManager.appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(metrics)
            // Only reads made outside those modes update the cache.
            lastMetrics = metrics
            metrics
        }
    }
}

inline fun runSafely(block: () -> Unit) {
    try {
        block()
    } catch (ignore: Exception) {
    }
}

fun toast(@StringRes resId: Int) {
    toast(PzContextManager.appContext.getString(resId))
}

fun toast(str: CharSequence?) {
    runOnMainThread {
        Toast.makeText(PzContextManager.appContext, str, Toast.LENGTH_SHORT).show()
    }
}

/**
 * It gets the current app version from the AndroidManifest XML.
 * Otherwise, you can use the [BuildConfig] in your implementation.
 */
fun isAppVersionLowerThanBackend(backendVersion: String): Boolean {
    val appVersionName = try {
        val packageManager: PackageManager = PzContextManager.appContext.packageManager
        val packageInfo: PackageInfo =
            packageManager.getPackageInfo(PzContextManager.appContext.packageName, 0)
        packageInfo.versionName ?: "1.0"
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        "1.0"
    }

    // The dots are dropped and the remaining digits are read as one integer, so "2.3.1" becomes
    // 231; text that is not numeric counts as 0.
    val backendVersionFormatted = backendVersion.split(".").joinToString("").toIntOrNull() ?: 0
    val appVersionNameFormatted = appVersionName.split(".").joinToString("").toIntOrNull() ?: 0

    // Returns true only when the app's number is strictly smaller, so equal versions give false.
    return appVersionNameFormatted < backendVersionFormatted
}

fun runOnMainThread(block: () -> Unit) {
    // Runs the block at once when already on the main thread; otherwise it is posted to the main
    // looper and runs later.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else {
        Handler(Looper.getMainLooper())
            .post { block() }
    }
}

/**
 * The digits are reversed, cut into groups of three and joined with dots, then reversed again:
 * 1234567 becomes "7654321", then "765.432.1", then "1.234.567".
 */
fun Int.formatDecimalSeparator(): String =
    this.toString().reversed().chunked(3)
        .joinToString(".").reversed()

/**
 * Copies an object by serializing it to JSON and parsing that into cls, so only fields Gson can
 * serialize carry over.
 */
fun <T> copyAllFields(from: Any?, cls: Class<T>): T =
    Gson().fromJson(Gson().toJson(from), cls)

fun recordCrashlyticsException(exception: Throwable) {
    FirebaseCrashlytics.getInstance().recordException(exception)
}

fun setCrashlyticsKey(key: String, value: String) {
    FirebaseCrashlytics.getInstance().setCustomKey(key, value)
}

fun logCrashlytics(msg: String = "") {
    FirebaseCrashlytics.getInstance().log(msg)
}

// Intentionally a no-op.
fun runIfDebug(block: () -> Unit) {
}

// Logging is intentionally a no-op.
fun logV(msg: String = "", tag: String = "-") {
}

fun logD(msg: String = "", tag: String = "-") {
}

fun logI(msg: String = "", tag: String = "-") {
}

fun logErr(msg: String = "", tag: String = "-") {
}

fun logErr(e: Throwable, msg: String = "", tag: String = "") {
}

/**
 * Uses the default locale, so the decimal mark may be a comma or a period.
 */
inline fun roundTheNumber(numInDouble: Double) = String.format("%.2f", numInDouble)

fun postDelay(delayInMillis: Long, block: () -> Unit) =
    Handler(Looper.getMainLooper()).postDelayed(block, delayInMillis)

fun readAssetsTextFile(fileName: String): String {
    val file = PzContextManager.appContext.assets.open(fileName)
    return file.bufferedReader().readText()
}
