/*
 * Reads the system status-bar and navigation-bar heights from platform dimension resources,
 * converts them from pixels to dp and clamps them to fixed ranges. When the resource is missing or
 * the lookup throws, each function returns its own fixed default instead.
 */
package com.mirabex.parakod.compose.extension

import android.content.res.Resources

fun Resources.statusBarHeightInDp(): Int {
    return try {
        // getIdentifier returns 0 when no such resource exists, so only a positive id is looked
        // up.
        val statusBarHeightResId = getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )
        if (statusBarHeightResId > 0) {
            val sizeInPixels = getDimensionPixelSize(statusBarHeightResId)
            // Dividing by density gives dp, and toInt truncates it. For example, 72 px at density
            // 3.0 gives 24 dp, and 200 px at density 2.0 gives 100 dp, which is clamped to 48. The
            // result always falls between 24 and 48.
            val sizeInDp = sizeInPixels / displayMetrics.density
            when {
                sizeInDp < 24f -> 24
                sizeInDp > 48f -> 48
                else -> sizeInDp.toInt()
            }
        } else {
            24
        }
    } catch (e: Exception) {
        24
    }
}

fun Resources.navigationBarHeightInDp(): Int {
    return try {
        val navigationBarHeightResId = getIdentifier(
            "navigation_bar_height",
            "dimen",
            "android"
        )
        if (navigationBarHeightResId > 0) {
            val sizeInPixels = getDimensionPixelSize(navigationBarHeightResId)
            val sizeInDp = sizeInPixels / displayMetrics.density
            when {
                // Values above 64 dp are capped at 64. A missing id or an exception returns 48.
                sizeInDp < 0f -> 24
                sizeInDp > 64f -> 64
                else -> sizeInDp.toInt()
            }
        } else {
            48
        }
    } catch (e: Exception) {
        48
    }
}
