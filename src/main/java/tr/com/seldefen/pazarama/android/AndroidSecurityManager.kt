package tr.com.seldefen.pazarama.android

import android.os.Build
import java.io.File

class AndroidSecurityManager private constructor() {
    companion object {
        private const val TAG = "AndroidSecurityManager"

        @JvmStatic
        var instance = AndroidSecurityManager()
    }

    /**
     * Any one positive signal reports the device as rooted. Each check runs only if the one before
     * it found nothing.
     */
    fun checkIfDeviceIsRooted(): Boolean {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            // device is rooted
            return true
        }
        return try {
            // If exec returns without throwing, an su binary was found and started, and that alone
            // counts as rooted.
            Runtime.getRuntime().exec("su").destroy()
            // device is rooted
            true
        } catch (e: Exception) {
            // su could not be run, fall back to looking for known root binaries
            try {
                File("/system/app/Superuser.apk").exists() || File("/system/xbin/su").exists()
            } catch (e: Exception) {
                // If even the file checks throw, the device is reported as not rooted.
                false
            }
        }
    }

}
