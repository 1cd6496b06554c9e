/*
 * Keeps the application, icon and launcher activity class it is built with, and a push token whose
 * reads and writes go through a WinehouseStringDelegate over the given Winehouse.
 */
package com.mirabex.umay.view.notification

import android.app.Activity
import com.mirabex.umay.core.delegate.WinehouseStringDelegate
import com.mirabex.umay.core.foundation.Winehouse
import com.mirabex.umay.view.UmayApplication

/**
 * Open, so a subclass can pass in its own values.
 */
open class NotificationManager(
    private val application: UmayApplication,
    private val icon: Int,
    private val launcherClass: Class<out Activity>,
    winehouse: Winehouse
) {
    // Push token persisted through the Winehouse store
    private var notificationToken: String? by WinehouseStringDelegate(winehouse)
}
