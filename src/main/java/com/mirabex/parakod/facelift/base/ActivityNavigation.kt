package com.mirabex.parakod.facelift.base

import android.app.Activity
import android.os.Bundle

/**
 * A screen to open: its activity, the extras it reads, the request code when a result is expected
 * (0: none) and the intent flags that replace the intent's own.
 */
data class ActivityNavigation @JvmOverloads constructor(
    val activityClass: Class<out Activity>,
    val extras: Bundle? = null,
    val requestCode: Int = 0,
    val flags: Int? = null,
)
