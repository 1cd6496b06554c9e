/*
 * Subclasses NotificationManager and adds no behaviour of its own; it passes all four constructor
 * arguments by name, so their order here can differ from the parent's.
 */
package com.mirabex.umay.view.notification

import android.app.Activity
import com.mirabex.umay.core.foundation.Winehouse
import com.mirabex.umay.view.UmayApplication

class PlateuNotificationManager(icon: Int, launcherClass: Class<out Activity>, winehouse : Winehouse, application: UmayApplication) : NotificationManager(application = application, icon = icon, launcherClass = launcherClass, winehouse = winehouse)
