/*
 * Sets the status bar colour and icon contrast for a window. Fragment calls go through their
 * Activity and Context calls through a cast to Activity, and both end in one of two Window
 * functions. Each Window function enables drawing of system bar backgrounds, clears translucency,
 * posts the colour change, then picks light or dark icons. The result is null when no Activity or
 * window is reachable.
 */
package tr.com.seldefen.pazarama.extensions

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import android.view.Window
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.R
import tr.com.seldefen.pazarama.resources.R.color.pzWhiteStatusBarBackground

enum class StatusBarType {
    NONE, LIGHT, DARK, BLUE
}

/**
 * With a safe call the argument is evaluated only after the receiver is non-null, so
 * requireContext runs only when the fragment has an activity.
 */
fun Fragment.applyBlueStatusBar(): Window? = activity?.applyColorfulStatusBar(
    requireContext().colorFromAttr(R.attr.colorSecondary)
)

private fun Activity.applyColorfulStatusBar(@ColorInt color: Int): Window? =
    window?.applyColorfulStatusBar(color)

fun Fragment.applyDarkStatusBar(): Window? = activity?.applyColorfulStatusBar(
    requireContext().colorFromAttr(androidx.appcompat.R.attr.colorPrimary)
)

fun Fragment.applyWhiteStatusBar(): Window? = activity?.applyWhiteStatusBar()

/**
 * A non-Activity Context, such as the application context, makes this return null and change
 * nothing.
 */
fun Context.applyBlueStatusBar(): Window? = (this as? Activity)?.applyColorfulStatusBar(
    colorFromAttr(R.attr.colorSecondary)
)

/**
 * A coloured bar gets light icons: on R and later, a zero value under the
 * APPEARANCE_LIGHT_STATUS_BARS mask clears only that bit. Before R, systemUiVisibility is reset to
 * 0, which also clears any other UI flags.
 */
private fun Window.applyColorfulStatusBar(@ColorInt color: Int): Window {
    val apiLevel = Build.VERSION.SDK_INT

    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    // The colour is set in a Runnable queued on the decor view, so it lands after the flag changes
    // above.
    decorView.post { statusBarColor = color }
    if (apiLevel >= Build.VERSION_CODES.R) {
        insetsController?.setSystemBarsAppearance(0, APPEARANCE_LIGHT_STATUS_BARS)
    } else {
        decorView.systemUiVisibility = 0
    }

    return this
}

fun Context.applyDarkStatusBar(): Window? = (this as? Activity)?.applyColorfulStatusBar(
    colorFromAttr(androidx.appcompat.R.attr.colorPrimary)
)

fun Context.applyWhiteStatusBar(): Window? = (this as? Activity)?.applyWhiteStatusBar()

fun Window.applyBlueStatusBar(): Window =
    this.applyColorfulStatusBar(context.colorFromAttr(R.attr.colorSecondary))

fun Window.applyDarkStatusBar(): Window =
    this.applyColorfulStatusBar(context.colorFromAttr(androidx.appcompat.R.attr.colorPrimary))

fun Activity.applyWhiteStatusBar(): Window? = window?.applyWhiteStatusBar()

fun Window.applyWhiteStatusBar(): Window {
    val apiLevel = Build.VERSION.SDK_INT

    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

    decorView.post {
        statusBarColor = ContextCompat.getColor(context, pzWhiteStatusBarBackground)
    }

    if (apiLevel >= Build.VERSION_CODES.R) {
        insetsController?.setSystemBarsAppearance(
            APPEARANCE_LIGHT_STATUS_BARS,
            APPEARANCE_LIGHT_STATUS_BARS
        )
    } else {
        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists only from API 26, so older versions get only
        // the light status bar flag.
        decorView.systemUiVisibility = when {
            apiLevel >= Build.VERSION_CODES.O -> SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            else -> SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    return this
}
