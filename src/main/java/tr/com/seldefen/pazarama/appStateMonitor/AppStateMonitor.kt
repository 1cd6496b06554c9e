/*
 * Reports whether the app process is foreground or visible, using the system's importance rating
 * for the calling process.
 */
package tr.com.seldefen.pazarama.appStateMonitor

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo

object AppStateMonitor {
    fun isForeground() = isAppOnForeground()

    fun isAppOnForeground(): Boolean {
        return try {
            val appProcessInfo = RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(appProcessInfo)
            (appProcessInfo.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND || appProcessInfo.importance == RunningAppProcessInfo.IMPORTANCE_VISIBLE)
        } catch (th: Throwable) {
            // Any failure while reading the state counts as foreground.
            true
        }
    }

}
